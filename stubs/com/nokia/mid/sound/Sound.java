/*
 * Stand-in for Nokia's sound API (com.nokia.mid.sound), which no registry serves.
 * It keeps the tone data it is given; the game plays its sounds through MMAPI.
 */
package com.nokia.mid.sound;

public class Sound
{
    private final byte[] data;

    public Sound(byte[] data, int type)
    {
        this.data = data;
    }
}
