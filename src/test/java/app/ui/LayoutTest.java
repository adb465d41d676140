package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.ComponentState;

import com.app.data.NumericDataPoint;
import com.app.math.NumericComputer;

import org.junit.jupiter.api.Test;

/** The wrapping flow layout and a label centred on its anchor. */
class LayoutTest {
    /**
     * Adds a sized child to the container and leaves its position to the layout.
     */
    private static BaseShape item(BaseShape container, double width, double height) {
        BaseShape item = new BaseShape();
        item.setWidth(width);
        item.setHeight(height);
        container.addChild(item);
        return item;
    }

    @Test
    void flowLayoutWrapsAfterAnItemOnlyWhenTheNextOneDoesNotFit() {
        BaseShape narrow = new BaseShape();
        narrow.place(5.0, 7.0);
        narrow.setWidth(100.0);
        BaseShape a = item(narrow, 40.0, 10.0);
        BaseShape b = item(narrow, 40.0, 10.0);
        BaseShape c = item(narrow, 40.0, 10.0);
        NumericComputer flow = new NumericComputer(narrow);
        // Only b gets a state, so the wrap is tested after b.
        flow.getStates().put(b, new ComponentState(false, true, false));
        flow.calculate();
        assertEquals(5.0, a.getX());
        assertEquals(45.0, b.getX());
        assertEquals(7.0, b.getY());
        // a spans 5-45 and b 45-85. c would end at 125, past 5 + 100 = 105, so it starts a new
        // line at y 7 + 10 = 17.
        assertEquals(5.0, c.getX(), "c does not fit after b: new line");
        assertEquals(17.0, c.getY());
        // Two rows of height 10.
        assertEquals(20.0, narrow.getHeight(), "the container grows to its items");
        assertEquals(new Bounds2(5.0, 17.0, 40.0, 10.0), flow.getResults().get(c));

        BaseShape wide = new BaseShape();
        wide.setWidth(200.0);
        item(wide, 40.0, 10.0);
        BaseShape b2 = item(wide, 40.0, 10.0);
        BaseShape c2 = item(wide, 40.0, 10.0);
        NumericComputer flow2 = new NumericComputer(wide);
        flow2.getStates().put(b2, new ComponentState(false, true, false));
        flow2.calculate();
        // At 0, 40 and 80 the last item ends at 120, within 200.
        assertEquals(80.0, c2.getX(), "c fits after b: same line");
        assertEquals(0.0, c2.getY());
    }

    @Test
    void labelIsCentredOnItsAnchorBelowHalfTheArrow() {
        BaseShape anchor = new BaseShape();
        anchor.place(10.0, 10.0);
        anchor.setWidth(20.0);
        anchor.setHeight(20.0);
        NumericDataPoint label = new NumericDataPoint(anchor, new BaseShape());
        label.setWidth(8.0);
        label.setHeight(4.0);
        label.setArrowHeight(4.0);
        label.layout();
        // The anchor's centre 10 + 20 / 2 = 20, minus half the label width 8 / 2, gives x = 16.
        assertEquals(16.0, label.getX());
        assertEquals(20.0, label.getY());
    }
}
