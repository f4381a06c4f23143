/**
 * Number helpers for the input panel.
 */
public class MaestroA {

    /**
     * Rounds value to the given number of decimals, so 2.8284271 to 2 places gives 2.83.
     */
    public static double rounder(double value, int places) {
        double factor = Math.pow(10, places);
        return Math.round(value * factor) / factor;
    }
}
