/*
 * Keeps one global table of fonts, keyed by style and nominal size, as static fields shared by the
 * drawing classes. Every entry stays null until setOldFonts or setNewFonts runs, so one of them
 * must be called before code such as Mod1Plot.initialPlot reads bold16. Both routines assign the
 * same 28 entries, so calling the other one later replaces all of them. The two platform flags are
 * only stored through their setters.
 */
import java.awt.Font;

public class TheFonts
{
    /**
     * The number in each name is the point size that setOldFonts gives it; setNewFonts gives the
     * same field two points more, except bold10, which gets one point more.
     */
    public static Font serif10;
    public static Font serif11;
    public static Font serif12;
    public static Font serif13;
    public static Font serif14;
    public static Font serif15;

    public static Font sanSerif9;
    public static Font sanSerif10;
    public static Font sanSerif11;
    public static Font sanSerif12;
    public static Font sanSerif13;
    public static Font sanSerif14;
    public static Font sanSerif15;
    public static Font sanSerif16;
    public static Font sanSerif18;

    public static Font bold10;
    public static Font bold11;
    public static Font bold12;
    public static Font bold14;
    public static Font bold16;

    public static Font italic11;
    public static Font italic12;
    public static Font italic13;
    public static Font italic16;

    public static Font symbol12;
    public static Font symbol13;
    public static Font symbol14;
    public static Font symbol15;

    /**
     * True after setNewFonts and false after setOldFonts, so it records which routine filled the
     * table last.
     */
    public static boolean useTTFonts = false;
    public static boolean MAC_OS_X   = false;
    public static boolean PC_OS      = false;


    /**
     * Builds every entry from Java's logical Serif and SansSerif families, and from the Symbol
     * family, at exactly the sizes in the names; bold entries are SansSerif and italic entries are
     * Serif.
     */
    public static void setOldFonts ()
    {
        useTTFonts = false;

        serif10 = new Font ("Serif", Font.PLAIN, 10);
        serif11 = new Font ("Serif", Font.PLAIN, 11);
        serif12 = new Font ("Serif", Font.PLAIN, 12);
        serif13 = new Font ("Serif", Font.PLAIN, 13);
        serif14 = new Font ("Serif", Font.PLAIN, 14);
        serif15 = new Font ("Serif", Font.PLAIN, 15);

        sanSerif9  = new Font ("SansSerif", Font.PLAIN,  9);
        sanSerif10 = new Font ("SansSerif", Font.PLAIN, 10);
        sanSerif11 = new Font ("SansSerif", Font.PLAIN, 11);
        sanSerif12 = new Font ("SansSerif", Font.PLAIN, 12);
        sanSerif13 = new Font ("SansSerif", Font.PLAIN, 13);
        sanSerif14 = new Font ("SansSerif", Font.PLAIN, 14);
        sanSerif15 = new Font ("SansSerif", Font.PLAIN, 15);
        sanSerif16 = new Font ("SansSerif", Font.PLAIN, 16);
        sanSerif18 = new Font ("SansSerif", Font.PLAIN, 18);

        bold10  = new Font ("SansSerif", Font.BOLD, 10);
        bold11  = new Font ("SansSerif", Font.BOLD, 11);
        bold12  = new Font ("SansSerif", Font.BOLD, 12);
        bold14  = new Font ("SansSerif", Font.BOLD, 14);
        bold16  = new Font ("SansSerif", Font.BOLD, 16);

        italic11 = new Font ("Serif", Font.ITALIC, 11);
        italic12 = new Font ("Serif", Font.ITALIC, 12);
        italic13 = new Font ("Serif", Font.ITALIC, 13);
        italic16 = new Font ("Serif", Font.ITALIC, 16);

        symbol12 = new Font ("Symbol", Font.PLAIN, 12);
        symbol13 = new Font ("Symbol", Font.PLAIN, 13);
        symbol14 = new Font ("Symbol", Font.PLAIN, 14);
        symbol15 = new Font ("Symbol", Font.PLAIN, 15);

    }  // end setOldFonts



    /**
     * Derives every entry from the three given fonts, so none of them may be null, since
     * deriveFont is called on each one.
     */
    public static void setNewFonts (Font sanSerifBase, Font symbolBase, Font serifBase)
    {
        useTTFonts = true;

        // The serif entries are taken from sanSerifBase, the same base as the sanSerif entries, at
        // matching sizes.
        serif10 = sanSerifBase.deriveFont ((float) 12);
        serif11 = sanSerifBase.deriveFont ((float) 13);
        serif12 = sanSerifBase.deriveFont ((float) 14);
        serif13 = sanSerifBase.deriveFont ((float) 15);
        serif14 = sanSerifBase.deriveFont ((float) 16);
        serif15 = sanSerifBase.deriveFont ((float) 17);

        sanSerif9  = sanSerifBase.deriveFont ((float) 11);
        sanSerif10 = sanSerifBase.deriveFont ((float) 12);
        sanSerif11 = sanSerifBase.deriveFont ((float) 13);
        sanSerif12 = sanSerifBase.deriveFont ((float) 14);
        sanSerif13 = sanSerifBase.deriveFont ((float) 15);
        sanSerif14 = sanSerifBase.deriveFont ((float) 16);
        sanSerif15 = sanSerifBase.deriveFont ((float) 17);
        sanSerif16 = sanSerifBase.deriveFont ((float) 18);
        sanSerif18 = sanSerifBase.deriveFont ((float) 20);

        // Bold entries pass Font.BOLD explicitly, while the italic entries below pass only a size
        // and so keep whatever style serifBase has.
        bold10  = sanSerifBase.deriveFont (Font.BOLD, (float) 11);
        bold11  = sanSerifBase.deriveFont (Font.BOLD, (float) 13);
        bold12  = sanSerifBase.deriveFont (Font.BOLD, (float) 14);
        bold14  = sanSerifBase.deriveFont (Font.BOLD, (float) 16);
        bold16  = sanSerifBase.deriveFont (Font.BOLD, (float) 18);

        italic11 = serifBase.deriveFont ((float) 13);
        italic12 = serifBase.deriveFont ((float) 14);
        italic13 = serifBase.deriveFont ((float) 15);
        italic16 = serifBase.deriveFont ((float) 18);

        symbol12 = symbolBase.deriveFont ((float) 14);
        symbol13 = symbolBase.deriveFont ((float) 15);
        symbol14 = symbolBase.deriveFont ((float) 16);
        symbol15 = symbolBase.deriveFont ((float) 17);

    }  // end setNewFonts


    /**
     * Only stores the flag; setPC_OS does the same for PC_OS.
     */
    public static void setMAC_OS_X (boolean par)
    {
        MAC_OS_X = par;

    } // end setMAC_OS_X


    public static void setPC_OS (boolean par)
    {
        PC_OS = par;

    } // end setPC_OS


} // end TheFonts
