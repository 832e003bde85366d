/*
 * Stand-in for Nokia's UI API (com.nokia.mid.ui), which no registry serves.
 * A Canvas that takes the whole screen, so the soft keys reach keyPressed
 * as key codes -6 (left) and -7 (right).
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas
{
    protected FullCanvas()
    {
        setFullScreenMode(true);
    }
}
