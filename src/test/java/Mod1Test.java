/*
 * Opens the window through Mod1.main before each test and disposes it after, so every test starts
 * from the default vectors A = (2, 2) and B = (0, 2). Each test drives components the way a user
 * would, by setting a value and dispatching the matching AWT event on the event thread. It then
 * reads the state, the field texts, the slider positions, the static output strings and pixel
 * colours. Pixel checks allow 59 per channel, so lighter or blended edge pixels still count.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the window that Mod1.main opens with the events a user makes, and reads the results from
 * the state, the fields, the output strings and the pixels of the plot and the mini graphs.
 */
public class Mod1Test {
    /**
     * Taken from Mod1State, so the checks follow whatever palette the program uses. WHITE holds
     * the axis colour.
     */
    private static final Color WHITE = Mod1State.axisColor;
    private static final Color RED = Mod1State.redColor;
    private static final Color BLUE = Mod1State.blueColor;
    private static final Color GREEN = Mod1State.greenColor;

    private Mod1 frame;
    private Mod1Input in;
    private Mod1State state;

    @Before
    public void openWindow() {
        // The choice flags are static, so a window of an earlier test may have changed them.
        Mod1State.outputA = true;
        Mod1State.outputB = false;
        Mod1State.outputAplusB = false;
        Mod1State.outputAminusB = false;
        Mod1.main(new String[0]);
        // getFrames can still list frames from earlier tests, so only a showing Mod1 is taken; if
        // several showed, the last one listed wins.
        for (Frame f : Frame.getFrames()) {
            if (f instanceof Mod1 && f.isShowing()) {
                frame = (Mod1) f;
            }
        }
        in = frame.inputPanel;
        state = frame.state;
    }

    @After
    public void closeWindow() {
        // Without this, earlier windows would pile up, and the next test's search could match one
        // of them.
        frame.dispose();
    }

    @Test
    public void startShowsDefaultVectorsAndPlotOfA() {
        assertTrue(frame.titlePanel.isShowing());
        assertEquals("2.0", in.textxA.getText());
        assertEquals("2.0", in.textyB.getText());
        // Sliders map -5..5 onto 0..100 at ten units per 1.0, so 2.0 sits at (2 + 5) × 10 = 70.
        assertEquals(70, in.sliderxA.getValue());
        assertEquals(70, in.slideryB.getValue());
        assertEquals(Math.sqrt(8), state.zValA, 1e-9);
        assertEquals(45.0, state.thetaValB, 1e-9);
        assertTrue(in.choiceA.getState());
        assertTrue(in.textxA.isVisible());
        assertFalse(in.textzA.isVisible());
        assertEquals("", Mod1State.sOutput1.trim() + Mod1State.sOutput2.trim());

        BufferedImage plot = plot();
        // In the plot, the origin is at (245, 245) with y pointing up, and A's tip (2, 2) is at
        // (284, 206). (255, 235) lies on A's shaft, 10 pixels right of the origin and 10 up.
        assertTrue(near(RED, plot.getRGB(255, 235)));
        assertTrue(headAt(plot, RED, 284, 206, 245, 245, 2));
        // Size 2 matches the double arrowheads used in the plot. Each axis must have a head at
        // both of its ends.
        assertTrue(headAt(plot, WHITE, 245, 20, 245, 470, 2));
        assertTrue(headAt(plot, WHITE, 245, 470, 245, 20, 2));
        assertTrue(headAt(plot, WHITE, 460, 245, 30, 245, 2));
        assertTrue(headAt(plot, WHITE, 30, 245, 460, 245, 2));

        // "Vector A" and "Vector B" carry their letters in the vectors' colours.
        BufferedImage input = new BufferedImage(450, 459, BufferedImage.TYPE_INT_RGB);
        // Painting the panel off screen lets the colour marks of the labels be read as pixels.
        in.paint(input.getGraphics());
        assertTrue(count(input, RED, 20, 105, 130, 121) > 0);
        assertTrue(count(input, BLUE, 20, 243, 130, 259) > 0);
    }

    @Test
    public void typedRectValueMovesSliderPlotAndOutput() throws Exception {
        choose(in.choiceAplusB);
        type(in.textxB, "3");

        assertEquals(3.0, state.xValB, 0.0);
        assertEquals(80, in.sliderxB.getValue());
        // B = (3, 2), so |B| = √(9 + 4). C = A + B = (5, 4) has its tip at (342, 167).
        assertEquals(Math.sqrt(13), state.zValB, 1e-9);
        assertTrue(Mod1State.sOutput2.contains("= 5"));
        assertTrue(headAt(plot(), GREEN, 342, 167, 245, 245, 2));
    }

    @Test
    public void rectSliderSetsValueAndItsRightEndIsTheBound() throws Exception {
        slide(in.sliderxA, 33);

        // Slider 33 gives 33 / 10 − 5 = −1.7.
        assertEquals(-1.7, state.xValA, 1e-9);
        assertEquals("-1.7", in.textxA.getText());
        assertEquals(Math.hypot(1.7, 2), state.zValA, 1e-9);
        assertEquals(Math.toDegrees(Math.atan2(2, -1.7)), state.thetaValA, 1e-9);
        assertTrue(headAt(plot(), RED, 212, 206, 245, 245, 2));

        slide(in.sliderxA, 100);
        assertEquals(5.0, state.xValA, 0.0);
        assertEquals("5.0", in.textxA.getText());
    }

    @Test
    public void switchingSystemsFillsTheFieldsAndTheOutputForm() throws Exception {
        choose(in.choiceAplusB);
        chooseSystem(1);

        assertTrue(in.textzA.isVisible());
        assertFalse(in.textxA.isVisible());
        assertEquals("2.83", in.textzA.getText());
        assertEquals("45.0", in.textThetaA.getText());
        // |A| = 2.83 and 45° sit at slider positions 56 and 62. Every pair asserted here fits |z|
        // = slider / 20 and θ = slider × 3.6 − 180.
        assertEquals(56, in.sliderzA.getValue());
        assertEquals(62, in.sliderThetaA.getValue());
        assertTrue(Mod1State.sOutput2.startsWith("*green*|z|"));

        chooseSystem(0);
        assertTrue(in.textxA.isVisible());
        assertFalse(in.textzA.isVisible());
        assertEquals("2.0", in.textyA.getText());
        assertTrue(Mod1State.sOutput2.startsWith("*green*x"));
    }

    @Test
    public void typedPolarValueMovesXandYAndBackToRect() throws Exception {
        chooseSystem(1);
        // At 90°, A turns onto the y axis while its length √8 stays, so x = 0 and y = √8.
        // Switching back shows y rounded to 2.83.
        type(in.textThetaA, "90");

        assertEquals(0.0, state.xValA, 1e-9);
        assertEquals(Math.sqrt(8), state.yValA, 1e-9);
        assertEquals(75, in.sliderThetaA.getValue());

        chooseSystem(0);
        assertEquals("0.0", in.textxA.getText());
        assertEquals("2.83", in.textyA.getText());
    }

    @Test
    public void polarSliderRoundsAndMovesXandY() throws Exception {
        chooseSystem(1);
        slide(in.sliderzA, 37);

        // 37 / 20 = 1.85. θ stays at 45°, so x = 1.85 cos 45°.
        assertEquals("1.85", in.textzA.getText());
        assertEquals(1.85 * Math.cos(Math.PI / 4), state.xValA, 1e-9);

        slide(in.sliderThetaA, 100);
        assertEquals("180.0", in.textThetaA.getText());
        assertEquals(-1.85, state.xValA, 1e-9);
    }

    @Test
    public void choicesDrawTheirVectorsAndPrintC() throws Exception {
        type(in.textxB, "3");
        type(in.textyB, "-1");

        choose(in.choiceAplusB);
        BufferedImage plot = plot();
        // For A + B, B's blue arrow starts at A's tip (284, 206), while the green C starts at the
        // origin.
        assertTrue(headAt(plot, BLUE, 342, 226, 284, 206, 2));
        assertTrue(headAt(plot, GREEN, 342, 226, 245, 245, 2));
        // The Output panel shows a green C and names beside black numbers.
        BufferedImage out = new BufferedImage(285, 35, BufferedImage.TYPE_INT_RGB);
        frame.infoPanel.outInfo.drawCanvas(out.getGraphics());
        assertTrue(count(out, GREEN, 0, 0, 285, 29) > 0);
        assertTrue(count(out, Color.black, 0, 0, 285, 29) > 0);

        choose(in.choiceAminusB);
        // A − B = (2 − 3, 2 − (−1)) = (−1, 3), whose tip is at (226, 187).
        assertEquals("*green*x*end-green* = -1*green*    y*end-green* = 3", Mod1State.sOutput2);
        assertTrue(headAt(plot(), GREEN, 226, 187, 245, 245, 2));

        choose(in.choiceB);
        // With only B chosen, A's shaft pixel is no longer red and B is drawn from the origin.
        assertFalse(near(RED, plot().getRGB(255, 235)));
        assertTrue(headAt(plot(), BLUE, 303, 264, 245, 245, 2));
        assertEquals("", Mod1State.sOutput2.trim());
    }

    @Test
    public void miniGraphDrawsBWithItsHead() throws Exception {
        type(in.textxB, "-3");
        type(in.textyB, "0");

        MiniCanvas miniB = null;
        // The loop keeps the last MiniCanvas found, which the assertions below treat as B's graph.
        for (Component c : in.getComponents()) {
            if (c instanceof MiniCanvas) {
                miniB = (MiniCanvas) c;
            }
        }
        BufferedImage mini = new BufferedImage(90, 90, BufferedImage.TYPE_INT_RGB);
        miniB.drawCanvas(mini.getGraphics());
        // The 90 × 90 graph is centred at (45, 45) with 9 pixels per unit, so B = (−3, 0) ends at
        // (18, 45).
        assertTrue(near(BLUE, mini.getRGB(30, 45)));
        assertTrue(headAt(mini, BLUE, 18, 45, 45, 45, 1));
    }

    @Test
    public void typedValuesOutOfRangeTakeTheBoundAndBadTextStoresZero() throws Exception {
        type(in.textxA, "7");
        assertEquals("5.0", in.textxA.getText());
        assertEquals(5.0, state.xValA, 0.0);
        assertEquals(100, in.sliderxA.getValue());

        type(in.textyA, "-9");
        assertEquals("-5.0", in.textyA.getText());
        assertEquals(0, in.slideryA.getValue());

        type(in.textxA, "abc");
        // Unparsable text stores 0 and stays in the field. With y at −5, θ = atan2(−5, 0) = −90°.
        assertEquals(0.0, state.xValA, 0.0);
        assertEquals("abc", in.textxA.getText());
        assertEquals(-90.0, state.thetaValA, 1e-9);
    }

    @Test
    public void sliderMovesRightAfterATypedValue() throws Exception {
        type(in.textxA, "2.03");
        // y still sits at slider 70 (2.0), so one step up must give exactly 2.1, whatever x was
        // typed.
        slide(in.slideryA, in.slideryA.getValue() + 1);

        assertEquals(2.1, state.yValA, 1e-9);
        assertEquals("2.1", in.textyA.getText());
    }

    @Test
    public void outputPrintsCInRectAndPolarForm() throws Exception {
        type(in.textxB, "3");
        type(in.textyB, "-1");
        choose(in.choiceAplusB);
        assertEquals("Vector *green*C    *end-green*", Mod1State.sOutput1);
        assertEquals("*green*x*end-green* = 5*green*    y*end-green* = 1", Mod1State.sOutput2);

        chooseSystem(1);
        // C = (5, 1): √26 ≈ 5.099 and atan(1/5) ≈ 11.31°.
        assertEquals("*green*|z|*end-green* = 5.099    *green*\u03b8*end-green* = 11.31\u00b0",
                Mod1State.sOutput2);
    }

    @Test
    public void greenHeadFollowsTheLengthOfC() throws Exception {
        type(in.textyA, "0");
        type(in.textxB, "0");
        choose(in.choiceAminusB);
        // A = (2, 0) and B = (0, 2), so A − B = (2, −2) ends at (284, 284).
        assertTrue(headAt(plot(), GREEN, 284, 284, 245, 245, 2));

        type(in.textxB, "-2");
        choose(in.choiceAplusB);
        // C becomes (0, 2), running straight up the y axis. The box covers only x 228 to 243, left
        // of that line and around the origin, so no part of C may reach it.
        assertEquals(0, count(plot(), GREEN, 228, 236, 244, 255));
    }

    private void type(TextField field, String text) throws Exception {
        // invokeAndWait runs this on the event thread and returns only after the listeners have
        // run, so the assertions that follow see the new state.
        EventQueue.invokeAndWait(() -> {
            field.setText(text);
            // setText alone fires no action, so the event that pressing Enter would send is
            // dispatched by hand.
            field.dispatchEvent(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, text));
        });
    }

    private void slide(Scrollbar slider, int value) throws Exception {
        EventQueue.invokeAndWait(() -> {
            slider.setValue(value);
            // TRACK imitates dragging the thumb to the value.
            slider.dispatchEvent(new AdjustmentEvent(slider, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
                    AdjustmentEvent.TRACK, value));
        });
    }

    private void choose(Checkbox box) throws Exception {
        EventQueue.invokeAndWait(() -> {
            box.setState(true);
            box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box.getLabel(), ItemEvent.SELECTED));
        });
    }

    private void chooseSystem(int index) throws Exception {
        EventQueue.invokeAndWait(() -> {
            // Index 0 shows the rectangular x, y fields and index 1 the polar |z|, θ fields.
            in.ch.select(index);
            in.ch.dispatchEvent(new ItemEvent(in.ch, ItemEvent.ITEM_STATE_CHANGED, in.ch.getItem(index),
                    ItemEvent.SELECTED));
        });
    }

    private BufferedImage plot() {
        // The cast assumes the plot panel draws into a BufferedImage.
        return (BufferedImage) frame.plotPanel.im;
    }

    private static boolean near(Color c, int rgb) {
        Color p = new Color(rgb);
        return Math.abs(p.getRed() - c.getRed()) < 60 && Math.abs(p.getGreen() - c.getGreen()) < 60
                && Math.abs(p.getBlue() - c.getBlue()) < 60;
    }

    /**
     * Whether a pixel of colour c lies 4.5 × size back from the tip toward the tail and 1.5 × size
     * to either side: inside an arrowhead, off the bare line.
     */
    private static boolean headAt(BufferedImage img, Color c, int xTip, int yTip, int xTail, int yTail, int size) {
        double length = Math.hypot(xTip - xTail, yTip - yTail);
        double dx = (xTip - xTail) / length;
        double dy = (yTip - yTail) / length;
        // Size 2 gives a point 9 pixels back and 3 to each side. That is inside the 14-long,
        // 8-half-wide plot head, but clear of a one-pixel shaft. For A's head, with tip (284, 206)
        // and tail (245, 245), the probes land at (280, 214) and (276, 210).
        double x = xTip - 4.5 * size * dx;
        double y = yTip - 4.5 * size * dy;
        double side = 1.5 * size;
        return near(c, img.getRGB((int) Math.round(x - side * dy), (int) Math.round(y + side * dx)))
                || near(c, img.getRGB((int) Math.round(x + side * dy), (int) Math.round(y - side * dx)));
    }

    private static int count(BufferedImage img, Color c, int x0, int y0, int x1, int y1) {
        int n = 0;
        // Both bounds are exclusive, so the box spans x0 to x1 − 1 and y0 to y1 − 1.
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                n += near(c, img.getRGB(x, y)) ? 1 : 0;
            }
        }
        return n;
    }
}
