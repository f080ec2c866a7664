package com.jallevia.launcher;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Moves key focus between icons: a page's icons are ordered by cell, row by row, and only icons
 * and folder icons can take focus.
 */
public final class FocusNavigator {

    public static ArrayList getFocusableViews(CellLayout layout, ViewGroup parent) {
        final int countX = layout.getCountX();
        ArrayList views = new ArrayList();
        for (int i = 0; i < parent.getChildCount(); i++) {
            views.add(parent.getChildAt(i));
        }
        views.sort((lhs, rhs) -> {
            CellLayout.LayoutParams l = (CellLayout.LayoutParams) ((View) lhs).getLayoutParams();
            CellLayout.LayoutParams r = (CellLayout.LayoutParams) ((View) rhs).getLayoutParams();
            return (l.cellY * countX + l.cellX) - (r.cellY * countX + r.cellX);
        });
        return views;
    }

    /**
     * The first icon after index going by delta; -1 with delta 1 gives the first icon, the list
     * size with delta -1 the last.
     */
    public static View findNext(ArrayList views, int index, int delta) {
        for (int i = index + delta; i >= 0 && i < views.size(); i += delta) {
            View view = (View) views.get(i);
            if (isIcon(view)) {
                return view;
            }
        }
        return null;
    }

    /**
     * The icon nearest to v among those above (lineDelta -1) or below (lineDelta 1) its row.
     */
    public static View findVertical(CellLayout layout, ViewGroup parent, View v, int lineDelta) {
        ArrayList views = getFocusableViews(layout, parent);
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) v.getLayoutParams();
        int newRow = lp.cellY + lineDelta;
        if (newRow < 0 || newRow >= layout.getCountY()) {
            return null;
        }
        View closest = null;
        double closestDistance = Double.MAX_VALUE;
        for (Object o : views) {
            View view = (View) o;
            CellLayout.LayoutParams p = (CellLayout.LayoutParams) view.getLayoutParams();
            boolean onSide = lineDelta < 0 ? p.cellY < lp.cellY : p.cellY > lp.cellY;
            if (onSide && isIcon(view)) {
                double distance = Math.hypot(p.cellX - lp.cellX, p.cellY - lp.cellY);
                if (distance < closestDistance) {
                    closestDistance = distance;
                    closest = view;
                }
            }
        }
        return closest;
    }

    /**
     * D-pad keys move focus to the next focusable view in their direction; a key is consumed only
     * when there is one.
     */
    public static boolean handleKeyEvent(View v, int keyCode, KeyEvent event) {
        int direction;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                direction = View.FOCUS_UP;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                direction = View.FOCUS_DOWN;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                direction = View.FOCUS_LEFT;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                direction = View.FOCUS_RIGHT;
                break;
            default:
                return false;
        }
        View next = v.focusSearch(direction);
        if (next == null) {
            return false;
        }
        if (event.getAction() != KeyEvent.ACTION_UP) {
            next.requestFocus(direction);
        }
        return true;
    }

    private static boolean isIcon(View view) {
        return view instanceof BubbleTextView || view instanceof FolderIcon;
    }
}
