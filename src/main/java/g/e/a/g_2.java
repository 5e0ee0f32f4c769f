/*
 * Two int constants, fixed at compile time and inlined wherever they are read.
 */
package g.e.a;

public final class g_2 {
    public static final int a = 0x7f0700ac;
    public static final int b = 0x7f0700b0;
}
