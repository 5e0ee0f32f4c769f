// Stand-in for QMUIActivity of QMUI's arch module, which no registry here serves: a plain
// AppCompatActivity, without the module's swipe-back.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
