/*
 * Makes picture codes: createBitmap picks four random characters, stores them and draws them on a
 * 200 by 70 white bitmap with four coloured lines, and getCode returns the stored characters for
 * checking input. One shared instance holds the last code, so each createBitmap call replaces the
 * answer to the previous picture.
 */
package com.allavia.iudvbz.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Picture code: four random digits and letters drawn with noise lines.
 */
public class CodeUtils {
    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final int WIDTH = 200, HEIGHT = 70;
    private static CodeUtils instance;
    private final Random random = new Random();
    private String code = "";

    /**
     * Created on the first call and reused afterwards, so all callers share one random source and
     * one current code.
     */
    public static CodeUtils getInstance() {
        if (instance == null) {
            instance = new CodeUtils();
        }
        return instance;
    }

    /**
     * Draws a new code, which replaces the one getCode returns.
     */
    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48);
        paint.setFakeBoldText(true);
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(randomColor());
            // Characters start at x = 20, 65, 110 and 155 with a baseline from 45 to 59, which
            // keeps all four inside the 200-pixel width.
            canvas.drawText(code.substring(i, i + 1), 20 + i * 45, 45 + random.nextInt(15), paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < 4; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    private int randomColor() {
        // Channels stay in 0-179, so text and lines are never lighter than rgb(179,179,179)
        // against the white background.
        return Color.rgb(random.nextInt(180), random.nextInt(180), random.nextInt(180));
    }

    /**
     * The last drawn code in lower case.
     */
    public String getCode() {
        // For example a drawn 'Q' comes back as 'q', so input matches only once it is lower-cased
        // as well.
        return code.toLowerCase();
    }
}
