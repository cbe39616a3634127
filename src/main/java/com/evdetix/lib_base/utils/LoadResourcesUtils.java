/*
 * Two resource helpers. One reads a whole input stream as UTF-8 text and returns it as a string;
 * the other builds a Typeface from a fixed font file in the app's assets.
 */
package com.evdetix.lib_base.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class LoadResourcesUtils {


    /**
     * 按行读取输入流中的文本，读取后关闭输入流
     */
    public String loadData(InputStream is) {

        StringBuilder sbInfo = new StringBuilder("");

        InputStreamReader inputStreamReader = null;

        BufferedReader bufferedReader = null;

        try {
            inputStreamReader = new InputStreamReader(is, "utf-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            String str;
            try {
                while ((str = bufferedReader.readLine()) != null) {
                    // readLine strips line terminators and a newline is appended after each line,
                    // so "a\r\nb" becomes "a\nb\n". An empty stream yields an empty string.
                    sbInfo.append(str).append("\n");
                }
            } catch (IOException e) {
                // On a read error, the lines gathered so far are still returned.
                e.printStackTrace();
            }

        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return sbInfo.toString();
    }


    public static Typeface getTypefaceFromAsset(Context context) {
        // Each call builds a new Typeface.
        return Typeface.createFromAsset(context.getAssets(), "fonts/runyuan55.ttf");
    }

}
