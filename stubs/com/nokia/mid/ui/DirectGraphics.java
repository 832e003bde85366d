/*
 * Stand-in for Nokia's UI API (com.nokia.mid.ui), which no registry serves.
 * Draws a picture mirrored or turned, through Graphics.drawRegion.
 * A manipulation is a turn in degrees, counted counter-clockwise,
 * with FLIP_HORIZONTAL added to mirror the picture first.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class DirectGraphics
{
    public static final int FLIP_HORIZONTAL = 0x1000;
    public static final int ROTATE_180 = 180;

    // Sprite's transforms by quarter turns clockwise
    private static final int[] TURNED = { Sprite.TRANS_NONE, Sprite.TRANS_ROT90, Sprite.TRANS_ROT180, Sprite.TRANS_ROT270 };
    private static final int[] MIRRORED = { Sprite.TRANS_MIRROR, Sprite.TRANS_MIRROR_ROT90, Sprite.TRANS_MIRROR_ROT180, Sprite.TRANS_MIRROR_ROT270 };

    private final Graphics g;

    DirectGraphics(Graphics g)
    {
        this.g = g;
    }

    public void drawImage(Image img, int x, int y, int anchor, int manipulation)
    {
        int quarters = (4 - (manipulation & ~FLIP_HORIZONTAL) % 360 / 90) % 4;
        int[] transforms = (manipulation & FLIP_HORIZONTAL) != 0 ? MIRRORED : TURNED;
        g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), transforms[quarters], x, y, anchor);
    }
}
