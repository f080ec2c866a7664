/*
 * Holds two text styles, one for the day and one for the week. Each style gives a size, a colour,
 * a font name, whether to centre on each axis, and x and y coordinates. The day and week fields
 * are mutable and stay null until setDay and setWeek are called.
 */
package com.welrovan.theme;

public class CalendarCfg {
    public Cfg day;
    public Cfg week;

    /**
     * Every field is final and set only in the constructor, so changing a style means building a
     * new Cfg and passing it to setDay or setWeek.
     */
    public static class Cfg {
        public final int textSize;
        public final int textColor;
        public final String textFont;
        public final boolean centerX;
        public final boolean centerY;
        public final float x;
        public final float y;

        /**
         * Arguments are stored as given, with no range or null checks, so textFont may be null.
         */
        public Cfg(int textSize, int textColor, String textFont, boolean centerX, boolean centerY, float x, float y) {
            this.textSize = textSize;
            this.textColor = textColor;
            this.textFont = textFont;
            this.centerX = centerX;
            this.centerY = centerY;
            this.x = x;
            this.y = y;
        }

        public int getTextSize() {
            return this.textSize;
        }

        public int getTextColor() {
            return this.textColor;
        }

        public String getTextFont() {
            return this.textFont;
        }

        public boolean getCenterX() {
            return this.centerX;
        }

        public boolean getCenterY() {
            return this.centerY;
        }

        public float getX() {
            return this.x;
        }

        public float getY() {
            return this.y;
        }
    }

    public Cfg getDay() {
        return this.day;
    }

    public void setDay(Cfg day) {
        this.day = day;
    }

    public Cfg getWeek() {
        return this.week;
    }

    public void setWeek(Cfg week) {
        this.week = week;
    }
}
