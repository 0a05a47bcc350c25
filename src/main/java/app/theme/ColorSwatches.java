/*
 * Holds a fixed set of 48 named colors as static long constants, each built once by C_2.d from a
 * long literal. The class is abstract and declares nothing else, so it serves only as a holder for
 * these values. The names carry hex digits and say nothing about where a color is used.
 */
package app.theme;

import androidx.compose.ui.graphics.C_2;

/**
 * Each value comes from a method call, so these fields are not compile-time constants. The first
 * read of any of them initializes the class, which runs all 48 C_2.d calls in declaration order.
 */
public abstract class ColorSwatches {
    /**
     * Java initializes static fields from top to bottom. A constant defined in terms of another
     * must therefore be placed below the one it reads.
     */
    public static final long colorFF212D3C = C_2.d(4280364348L);
    public static final long colorFF313354 = C_2.d(4281414484L);
    public static final long colorFF0074E4 = C_2.d(4278220004L);
    public static final long colorFF1377E1 = C_2.d(4279465953L);
    public static final long colorFF3E91FC = C_2.d(4282290684L);
    public static final long colorFF4687E1 = C_2.d(4282812385L);
    public static final long colorFF50A2FF = C_2.d(4283474687L);
    public static final long colorFF7AAEF9 = C_2.d(4286230265L);
    public static final long colorFFF5F8FD = C_2.d(4294310141L);
    public static final long colorFF5522FA = C_2.d(4283769594L);
    public static final long colorFF5321FC = C_2.d(4283638268L);
    public static final long colorFF7150F2 = C_2.d(4285616370L);
    public static final long colorFF867EFF = C_2.d(4287004415L);
    public static final long colorFF7A75FF = C_2.d(4286215679L);
    public static final long colorFF9D98F8 = C_2.d(4288518392L);
    public static final long colorFF9DFFEB = C_2.d(4288544747L);
    public static final long colorFFBC6490 = C_2.d(4290536592L);
    public static final long colorFFF19F9C = C_2.d(4294025116L);
    public static final long colorFFEBAFCE = C_2.d(4293636046L);
    public static final long colorFFB00020 = C_2.d(4289724448L);
    public static final long colorFFC6361E = C_2.d(4291180062L);
    public static final long colorFFC76248 = C_2.d(4291256904L);
    public static final long colorFFCF6679 = C_2.d(4291782265L);
    public static final long colorFFEE7D77 = C_2.d(4293819767L);
    public static final long colorFFFF9B96 = C_2.d(4294941590L);
    public static final long colorFF503F1F = C_2.d(4283449119L);
    public static final long colorFFF87917 = C_2.d(4294474007L);
    public static final long colorFFF78934 = C_2.d(4294412596L);
    public static final long colorFFFFB85C = C_2.d(4294948956L);
    public static final long colorFFFBE6DC = C_2.d(4294698716L);
    public static final long colorFFB29445 = C_2.d(4289893445L);
    public static final long colorFFF5DE9E = C_2.d(4294303390L);
    public static final long colorFF6BAB78 = C_2.d(4285246328L);
    public static final long colorFFA1F0C2 = C_2.d(4288803010L);
    public static final long colorFF5EA2AF = C_2.d(4284392111L);
    public static final long colorFFC2FDF0 = C_2.d(4290969072L);
    public static final long colorFF837C74 = C_2.d(4286807156L);
    public static final long colorFFBDAFA3 = C_2.d(4290621347L);
    public static final long colorFF202124 = C_2.d(4280295716L);
    public static final long colorFF28313B = C_2.d(4280824123L);
    public static final long colorFF484848 = C_2.d(4282927176L);
    public static final long colorFFD9D9D9 = C_2.d(4292467161L);
    public static final long colorFFECE9E6 = C_2.d(4293716454L);
    public static final long colorFFF4F3F5 = C_2.d(4294243317L);
    public static final long colorFF000000 = C_2.d(4278190080L);
    public static final long colorFFFFFFFF = C_2.d(4294967295L);
    /**
     * The last two entries follow black and white. Their place in the list affects only the order
     * in which they are initialized, not their values.
     */
    public static final long colorFF3272DD = C_2.d(4281496285L);
    public static final long colorFF65A0F8 = C_2.d(4284850424L);
}
