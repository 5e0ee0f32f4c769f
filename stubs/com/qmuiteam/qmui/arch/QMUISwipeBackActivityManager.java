// Stand-in for QMUISwipeBackActivityManager of QMUI's arch module, which no registry here serves:
// swipe-back is not rebuilt, so init only keeps the application.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class QMUISwipeBackActivityManager {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
