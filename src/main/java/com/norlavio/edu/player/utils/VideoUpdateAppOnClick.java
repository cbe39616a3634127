/*
 * Callback interface with a single method, updateEndTime, taking no arguments.
 */
package com.norlavio.edu.player.utils;

public  interface VideoUpdateAppOnClick {
    void updateEndTime();

}
