/*
 * Mutable holder pairing a color string with a selected flag; color starts as an empty string
 * rather than null, and select as false.
 */
package uni.UNI9B1BC45.model.event;

public final class DrawItemModel {

    private String color = "";

    private boolean select;

    public final String getColor() {
        return color;
    }

    public final boolean getSelect() {
        return select;
    }

    public final void setColor(String color) {
        this.color = color;
    }

    public final void setSelect(boolean select) {
        this.select = select;
    }
}
