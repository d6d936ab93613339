/*
 * Applies one of several per-pixel or 3x3-neighbourhood effects to an Android Bitmap and returns
 * the result as a new RGB_565 bitmap of the same size, leaving the input's pixels untouched.
 * Callers get the shared instance from getInstance and pass a bitmap and a filter code to
 * applyFilter, which sends it to one private routine per code. Most routines copy all pixels into
 * an int array with getPixels, rewrite that array, and push it into the new bitmap with setPixels.
 * The edge routine instead reads and writes one pixel at a time. The checkerboard case ignores the
 * input and draws a fixed pattern.
 */
package com.yz.game.oversea.sdk.util;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageFilter {
    /**
     * Filter codes matched by the switch in applyFilter; a code with no case there makes
     * applyFilter return null.
     */
    public static final int SEPIA = 0;
    public static final int BLUR = 1;
    public static final int SHARPEN = 2;
    private static final int MOSAIC = 3;
    public static final int INVERT = 4;
    public static final int EMBOSS = 5; //浮雕
    public static final int VIGNETTE = 6; // 晕影
    public static final int EDGE = 7; //边缘
    private static final int OIL_PAINT = 8;
    public static final int SCANLINE = 9;
    private static final int CHECKERBOARD = 10;//棋盘格
    private static final int COLOR_RATIO = 11;//彩色比例化
    public static final int COLOR_SHIFT = 12;//彩色偏移
    public static final int GRAYSCALE = 13;//灰度化
    public static final int BULGE = 14;//凸起
    /**
     * Created lazily by getInstance; the class keeps no other state, so every call works only on
     * its arguments.
     */
    private static ImageFilter instance = null;

    /**
     * Draws an 8x8 board of black and white squares on a square bitmap of the given side;
     * squareSize is side/8, so with 400 each square is 50 pixels.
     */
    private Bitmap createCheckerboard(int size) {
        int width = size;
        int height = size;

        Bitmap checkerboard = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        int[] pixels = new int[width * height];
        int squareSize = width / 8;

        for (int y = 0; y < height; y++) {
            // Squares alternate by the parity of the row block and the column block: pixel (0,0)
            // has an even row and an even column and comes out black, while (50,0) at size 400 is
            // white.
            boolean isOddRow = (y / squareSize) % 2 != 0;
            for (int x = 0; x < width; x++) {
                boolean isOddColumn = (x / squareSize) % 2 != 0;
                pixels[y * width + x] = isOddColumn ?
                        (isOddRow ? Color.BLACK : Color.WHITE) :
                        (isOddRow ? Color.WHITE : Color.BLACK);
            }
        }

        checkerboard.setPixels(pixels, 0, width, 0, 0, width, height);
        return checkerboard;
    }

    /**
     * Exaggerates the difference between each channel and the other two, keeping alpha; each later
     * channel is computed from the already-changed earlier ones, not from the source pixel.
     */
    private Bitmap colorShift(Bitmap mBitmap) {
        int mWidth = mBitmap.getWidth();
        int mHeight = mBitmap.getHeight();
        int[] mDataSorce = new int[mWidth * mHeight];//存储原图像素数据
        int[] mDataResult = new int[mWidth * mHeight];//存储结果像素数据
        Bitmap mBitmapResult = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565);
        //原图像素值数据
        mBitmap.getPixels(mDataSorce, 0, mWidth, 0, 0, mWidth, mHeight);
        //进行原图像数据处理
        for (int i = 0; i < mHeight * mWidth; i++) {
            int pixColor = mDataSorce[i];
            /**计算原图像素颜色值**/
            int pixA = Color.alpha(pixColor);
            int pixR = Color.red(pixColor);
            int pixG = Color.green(pixColor);
            int pixB = Color.blue(pixColor);

            // Example with R=200, G=100, B=50: R becomes 50*3/2 = 75. G becomes 100-75-50 = -25,
            // which times 3/2 truncates to -37 and flips to 37. B becomes 50-75-37 = -62, which
            // gives 93. The result is (75, 37, 93).
            pixR = pixR - pixG - pixB;
            pixR = pixR * 3 / 2;
            pixR = pixR < 0 ? -pixR : pixR;
            // Taking the absolute value and then clamping from above keeps each channel within
            // 0..255.
            pixR = pixR > 0xff ? 0xff : pixR;

            pixG = pixG - pixR - pixB;
            pixG = pixG * 3 / 2;
            pixG = pixG < 0 ? -pixG : pixG;
            pixG = pixG > 0xff ? 0xff : pixG;

            pixB = pixB - pixR - pixG;
            pixB = pixB * 3 / 2;
            pixB = pixB < 0 ? -pixB : pixB;
            pixB = pixB > 0xff ? 0xff : pixB;
            mDataResult[i] = Color.argb(pixA, pixR, pixG, pixB);
        }
        mBitmapResult.setPixels(mDataResult, 0, mWidth, 0, 0, mWidth, mHeight);
        return mBitmapResult;
    }
    /**
     * Returns the single shared instance, creating it on the first call; since the object holds no
     * per-call state, sharing it carries no settings from one filter call to the next.
     */
    public static ImageFilter getInstance() {
        if (instance == null) {
            instance = new ImageFilter();
        }
        return instance;
    }

    // 棕褐色（复古）效果
    private Bitmap sepia(Bitmap bitmap) {
        // Builds each output channel from a fixed weighted mix of R, G and B; the source alpha is
        // dropped and every output pixel is opaque.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = pixels[width * y + x];
                int r = Color.red(p);
                int g = Color.green(p);
                int b = Color.blue(p);
                // For grey (100, 100, 100) the sums are 135, 120 and 93, a warm brown; pure white
                // gives 344, 306 and 238 before clamping.
                int newR = (int) (0.393 * r + 0.769 * g + 0.189 * b);
                int newG = (int) (0.349 * r + 0.686 * g + 0.168 * b);
                int newB = (int) (0.272 * r + 0.534 * g + 0.131 * b);

                // Only an upper clamp is needed because all weights are positive, so no sum can go
                // below zero.
                if (newR > 255) {
                    newR = 255;
                }
                if (newG > 255) {
                    newG = 255;
                }
                if (newB > 255) {
                    newB = 255;
                }

                pixels[width * y + x] = Color.argb(255, newR, newG, newB);
            }
        }

        outBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return outBitmap;
    }

    // 模糊効果
    private Bitmap blur(Bitmap bitmap) {
        int r, g, b, k = 0;
        // The weights sum to 16, which is why each sum is divided by 16 below; a uniform area
        // therefore keeps its colour.
        int[] kernel = {1, 2, 1, 2, 4, 2, 1, 2, 1};
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        int[] inPixels = new int[width * height];
        bitmap.getPixels(inPixels, 0, width, 0, 0, width, height);
        // Results go to a copy, so every pixel is computed from the original neighbours.
        int[] outPixels = inPixels.clone();

        // Starting at 1 and stopping one short of each edge keeps the 3x3 window inside the array.
        // The outermost rows and columns keep their source pixels from the clone, and an image
        // less than 3 pixels wide or tall is copied through unchanged.
        for (int y = 1, heightBound = height - 1; y < heightBound; y++) {
            for (int x = 1, widthBound = width - 1; x < widthBound; x++) {
                r = 0;
                g = 0;
                b = 0;
                k = 0;
                for (int i = -1; i <= 1; i++) {
                    for (int j = -1; j <= 1; j++) {
                        int p = inPixels[(y + i) * width + x + j];
                        int pr = p >> 16 & 0xff;
                        int pg = p >> 8 & 0xff;
                        int pb = p & 0xff;
                        r += pr * kernel[k];
                        g += pg * kernel[k];
                        b += pb * kernel[k];
                        k++;
                    }
                }
                // Example: a centre of 160 with all eight neighbours at 80 gives (160*4 +
                // 80*12)/16 = 100.
                int wr = (r / 16);
                int wg = (g / 16);
                int wb = (b / 16);

                int newR = Math.min(255, Math.max(0, wr));
                int newG = Math.min(255, Math.max(0, wg));
                int newB = Math.min(255, Math.max(0, wb));

                outPixels[y * width + x] = Color.argb(255, newR, newG, newB);
                r = 0;
                g = 0;
                b = 0;
            }
        }
        outBitmap.setPixels(outPixels, 0, width, 0, 0, width, height);
        return outBitmap;
    }

    // 锐化（强光）效果
    private Bitmap sharpen(Bitmap bitmap) {
        int r, g, b, k = 0;
        // A centre weight of 9 against eight weights of -1 sums to 1, so flat areas keep their
        // value while a pixel that differs from its neighbours is pushed further from them.
        int[] kernel = {-1, -1, -1, -1, 9, -1, -1, -1, -1};
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        int[] inPixels = new int[width * height];
        bitmap.getPixels(inPixels, 0, width, 0, 0, width, height);
        // Results go to a copy, so every pixel is computed from the original neighbours.
        int[] outPixels = inPixels.clone();

        for (int y = 1, height1 = height - 1; y < height1; y++) {
            for (int x = 1, width1 = width - 1; x < width1; x++) {
                r = 0;
                g = 0;
                b = 0;
                k = 0;
                for (int i = -1; i <= 1; i++) {
                    for (int j = -1; j <= 1; j++) {
                        int p = inPixels[(y + i) * width + x + j];
                        int pr = p >> 16 & 0xff;
                        int pg = p >> 8 & 0xff;
                        int pb = p & 0xff;
                        r += pr * kernel[k];
                        g += pg * kernel[k];
                        b += pb * kernel[k];

                        k++;
                    }
                }

                // Example: a centre of 120 among neighbours of 100 gives 9*120 - 8*100 = 280,
                // clamped to 255; a centre of 80 among 100 gives -80, clamped to 0.
                int newR = Math.min(255, Math.max(0, r));
                int newG = Math.min(255, Math.max(0, g));
                int newB = Math.min(255, Math.max(0, b));

                outPixels[y * width + x] = Color.argb(255, newR, newG, newB);
                r = 0;
                g = 0;
                b = 0;
            }
        }
        outBitmap.setPixels(outPixels, 0, width, 0, 0, width, height);
        return outBitmap;
    }

    // 浮雕效果
    private Bitmap emboss(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        int[] inPixels = new int[width * height];
        bitmap.getPixels(inPixels, 0, width, 0, 0, width, height);
        int newR = 0, newG = 0, newB = 0;

        // Works in place in inPixels. Each pixel reads only itself and its right neighbour, and
        // because x increases, that neighbour has not been overwritten yet, while left pixels
        // already written are never read again. The outer border keeps its source pixels.
        for (int y = 1, height1 = height - 1; y < height1; y++) {
            for (int x = 1, width1 = width - 1; x < width1; x++) {
                int p = inPixels[y * width + x];
                int r = p >> 16 & 0xff;
                int g = p >> 8 & 0xff;
                int b = p & 0xff;
                p = inPixels[y * width + x + 1];

                // Takes the difference to the right neighbour and offsets it by 127, so a flat
                // area becomes mid-grey 127 and a rise of 50 gives 177.
                newR = (p >> 16 & 0xff) - r + 127;
                newG = (p >> 8 & 0xff) - g + 127;
                newB = (p & 0xff) - b + 127;

                newR = Math.min(255, Math.max(0, newR));
                newG = Math.min(255, Math.max(0, newG));
                newB = Math.min(255, Math.max(0, newB));

                inPixels[y * width + x] = Color.argb(255, newR, newG, newB);
            }
        }
        outBitmap.setPixels(inPixels, 0, width, 0, 0, width, height);
        return outBitmap;
    }

    // 反色效果
    private Bitmap invert(Bitmap bitmap) {
        // Replaces each channel c with 255 - c in every pixel and makes the pixel opaque; for
        // example, (200, 100, 0) becomes (55, 155, 255).
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        int[] inPixels = new int[width * height];
        bitmap.getPixels(inPixels, 0, width, 0, 0, width, height);
        int newR = 0, newG = 0, newB = 0;

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = inPixels[y * width + x];
                int r = p >> 16 & 0xff;
                int g = p >> 8 & 0xff;
                int b = p & 0xff;

                newR = 255 - r;
                newG = 255 - g;
                newB = 255 - b;

                newR = Math.min(255, Math.max(0, newR));
                newG = Math.min(255, Math.max(0, newG));
                newB = Math.min(255, Math.max(0, newB));

                inPixels[y * width + x] = Color.argb(255, newR, newG, newB);
            }
        }
        outBitmap.setPixels(inPixels, 0, width, 0, 0, width, height);
        return outBitmap;
    }

    // 晕影效果
    private Bitmap vignette(Bitmap src) {
        // Brightens pixels inside a circle around the image centre, most at the centre and fading
        // to nothing at the rim. Pixels outside the circle only pass through the clamp, and the
        // one-pixel border keeps its source values.
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

        int centerX = width / 2;
        int centerY = height / 2;
        // The circle's radius is the smaller half-dimension, so the circle fits inside the image:
        // a 200x100 image gives centre (100, 50) and radius 50.
        int max = centerX > centerY ? centerY : centerX;

        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int y = 1, y1 = height - 1; y < y1; y++) {
            for (int x = 1, x1 = width - 1; x < x1; x++) {
                int index = y * width + x;
                int r = pixels[index] >> 16 & 0xff;
                int g = pixels[index] >> 8 & 0xff;
                int b = pixels[index] & 0xff;

                int distSq = (int) (Math.pow((centerY - y), 2) + Math.pow((centerX - x), 2));
                if (distSq < max * max) {
                    // The added brightness falls linearly with distance: with radius 50 it is 150
                    // at the centre, 75 at distance 25 and 0 at the rim.
                    int brightness = (int) (150 * (1 - Math.sqrt(distSq) / max));
                    r += brightness;
                    g += brightness;
                    b += brightness;
                }

                int newR = Math.min(255, Math.max(0, r));
                int newG = Math.min(255, Math.max(0, g));
                int newB = Math.min(255, Math.max(0, b));

                pixels[index] = Color.argb(0xff, newR, newG, newB);
            }
        }
        outBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return outBitmap;
    }

    // 边缘效果
    private Bitmap edge(Bitmap src) {
        // Marks colour changes by the size of each channel's gradient against its right and lower
        // neighbours, doubled; it reads the source with getPixel and writes the new bitmap with
        // setPixel, one pixel at a time.
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

        int r1, r2, g1, g2, b1, b2, r0, g0, b0;
        int newR, newG, newB;

        // The loops stop one short of the right and bottom edges so that x+1 and y+1 stay in
        // range; the first and last rows and columns of outBitmap are never written here.
        for (int x = 1, x1 = width - 1; x < x1; x++) {
            for (int y = 1, y1 = height - 1; y < y1; y++) {
                int p0 = src.getPixel(x, y);
                int p1 = src.getPixel(x + 1, y);
                int p2 = src.getPixel(x, y + 1);

                r0 = p0 >> 16 & 0xff;
                g0 = p0 >> 8 & 0xff;
                b0 = p0 & 0xff;

                r1 = p1 >> 16 & 0xff;
                g1 = p1 >> 8 & 0xff;
                b1 = p1 & 0xff;

                r2 = p2 >> 16 & 0xff;
                g2 = p2 >> 8 & 0xff;
                b2 = p2 & 0xff;

                // Example: red 100 with a right neighbour of 130 and a lower neighbour of 100
                // gives sqrt(30*30 + 0) * 2 = 60; the largest possible value, about 721, is
                // clamped to 255.
                newR = (int) (Math.sqrt(Math.pow((r0 - r1), 2) + Math.pow((r0 - r2), 2)) * 2);
                newG = (int) (Math.sqrt(Math.pow((g0 - g1), 2) + Math.pow((g0 - g2), 2)) * 2);
                newB = (int) (Math.sqrt(Math.pow((b0 - b1), 2) + Math.pow((b0 - b2), 2)) * 2);

                newR = Math.min(255, Math.max(0, newR));
                newG = Math.min(255, Math.max(0, newG));
                newB = Math.min(255, Math.max(0, newB));

                outBitmap.setPixel(x, y, Color.argb(0xff, newR, newG, newB));
            }
        }
        return outBitmap;
    }

    /**
     * Scales each channel by 128 over the sum of the other two plus one, keeping alpha. As in
     * colorShift, later channels use the already-scaled earlier values. The +1 keeps the divisor
     * at least 1, so black stays black.
     */
    private Bitmap colorRatio(Bitmap mBitmap) {
        int mWidth = mBitmap.getWidth();
        int mHeight = mBitmap.getHeight();
        int[] mDataSorce = new int[mWidth * mHeight];//存储原图像素数据
        int[] mDataResult = new int[mWidth * mHeight];//存储结果像素数据
        Bitmap mBitmapResult = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565);
        //原图像素值数据
        mBitmap.getPixels(mDataSorce, 0, mWidth, 0, 0, mWidth, mHeight);
        //进行原图像数据处理
        for (int i = 0; i < mHeight * mWidth; i++) {
            int pixColor = mDataSorce[i];
            /**计算原图像素颜色值**/
            int pixA = Color.alpha(pixColor);
            int pixR = Color.red(pixColor);
            int pixG = Color.green(pixColor);
            int pixB = Color.blue(pixColor);

            /**算法对应：颜色值R=128*R/(G+B+1)，颜色值G=128*G/(R+B+1)，颜色值B=128*B/(R+G+1)**/
            pixR = 128 * pixR / (pixG + pixB + 1);
            pixR = pixR < 0 ? 0 : pixR > 255 ? 255 : pixR;

            // Example for grey 100: R = 12800/201 = 63, then G = 12800/(63+100+1) = 78, then B =
            // 12800/(63+78+1) = 90.
            pixG = 128 * pixG / (pixR + pixB + 1);
            pixG = pixG < 0 ? 0 : pixG > 255 ? 255 : pixG;

            pixB = 128 * pixB / (pixR + pixG + 1);
            pixB = pixB < 0 ? 0 : pixB > 255 ? 255 : pixB;

            mDataResult[i] = Color.argb(pixA, pixR, pixG, pixB);
        }
        mBitmapResult.setPixels(mDataResult, 0, mWidth, 0, 0, mWidth, mHeight);
        return mBitmapResult;
    }

    // 扫描线效果
    private Bitmap scanlines(Bitmap src) {
        // Copies the image and paints horizontal black stripes over it; all other pixels pass
        // through unchanged apart from the RGB_565 conversion.
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int y = 0; y < height; y++) {
            // Add a stripe of black
            if (y % 40 <= 2) {
                // Rows whose index mod 40 is 0, 1 or 2 are blacked out, giving three-pixel stripes
                // every 40 rows: 0-2, 40-42, 80-82 and so on.
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] =  Color.argb(0xff, 0, 0, 0);
                }
            }
        }

        outBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return outBitmap;
    }

    /**
     * Applies contrast curves to red and green and compresses blue, then darkens pixels far from
     * the centre with a quadratic falloff measured on aspect-corrected distances; a null bitmap
     * returns null.
     */
    private Bitmap bulge(Bitmap bitmap) {
        Bitmap outBitmap = null;
        if (bitmap == null) {
            return outBitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int radioy, ii;
        int inR, inG, inB;
        float radius1 = 0.8f;
        int gain = 256;
        int iScale;
        // iScale is the short side over the long side in units of 1/32768, for example 16384 for
        // 200x100; below, it shrinks offsets along the long axis so that distances are measured as
        // if the image were square.
        if (width > height) {
            iScale = 32768 * height / width;
        } else {
            iScale = 32768 * width / height;
        }
        int centerX = width >> 1;
        int centerY = height >> 1;
        // radius is the squared distance from the centre to a corner, and radiusy is about a fifth
        // of it. Squared distances up to radiusy keep full strength, and range spans the falloff
        // band from radiusy to radius.
        int radius = centerX * centerX + centerY * centerY;
        int radiusy = (int) (radius * (1 - radius1));
        int range = (radius - radiusy);
        int informX = 0;
        int informY = 0;

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = y * width + x;
                int value = pixels[index];
                inR = Color.red(value);
                inG = Color.green(value);
                inB = Color.blue(value);

                // S-shaped contrast curve for red: values below 128 map to r*r*r/16384, and values
                // from 128 up mirror it from 255, so 64 becomes 16 and 200 becomes 245.
                int rr = inR;
                if (rr >= 128) {
                    rr = 256 - rr;
                }
                rr = rr * (rr * rr) / 64 / gain;
                if (inR < 128) {
                    inR = rr;
                } else {
                    inR = 255 - rr;
                }


                // A gentler curve for green: g*g/128 below 128, mirrored from 128 up, so 64
                // becomes 32 and 200 becomes 231.
                int gg = inG;
                if (gg >= 128) {
                    gg = 256 - gg;
                }
                gg = gg * gg / 128;
                if (inG < 128) {
                    inG = gg;
                } else {
                    inG = 255 - gg;
                }

                // Blue is halved and raised by 37, compressing 0..255 into 37..164.
                int tmpb = inB / 2 + 37;
                informX = centerX - x;
                informY = centerY - y;

                // Only the offset along the longer axis is scaled; >> 15 divides by 32768, undoing
                // iScale's units.
                if (width > height) {
                    informX = (informX * iScale) >> 15;
                } else {
                    informY = (informY * iScale) >> 15;
                }

                radioy = informY * informY + informX * informX;

                // Beyond radiusy, the factor ii runs from 256 at radiusy to 0 at radius and is
                // squared to 0..65536, and >> 16 applies it as a fraction: halfway through the
                // band ii is 128, so the channels drop to a quarter.
                if (radioy > radiusy) {
                    ii = (radius - radioy) << 8;
                    ii = ii / range;
                    ii = ii * ii;
                    inR = (inR * ii) >> 16;
                    inG = (inG * ii) >> 16;
                    tmpb = (tmpb * ii) >> 16;
                    if (inR > 255) {
                        inR = 255;
                    } else if (inR < 0) {
                        inR = 0;
                    }

                    if (inG > 255) {
                        inG = 255;
                    } else if (inG < 0) {
                        inG = 0;
                    }

                    if (tmpb > 255) {
                        tmpb = 255;
                    } else if (tmpb < 0) {
                        tmpb = 0;
                    }
                }
                // Color.rgb makes the pixel opaque; blue comes from tmpb, not from the source inB.
                pixels[index] = Color.rgb(inR, inG, tmpb);
            }
        }

        outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        outBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return outBitmap;
    }

    //只设置GRB各项颜色系数比例即可
    private Bitmap grayscale(Bitmap bitmap) {
        // Replaces each pixel with its weighted luminance, 0.3 R + 0.59 G + 0.11 B, copied into
        // all three channels; for example, (200, 100, 50) becomes 124.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] inPixels = new int[width * height];
        bitmap.getPixels(inPixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int grey = inPixels[width * i + j];

                grey = (int) (((grey & 0x0000FF00) >> 8) * 0.59 + ((grey & 0x00FF0000) >> 16) * 0.3
                        + (grey & 0x000000FF) * 0.11);
                // Puts the grey level into the red, green and blue bytes and sets alpha to fully
                // opaque.
                grey = (grey << 16) | (grey << 8) | 0xFF000000 | grey;
                inPixels[width * i + j] = grey;

            }
        }
        Bitmap bitmaps = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        //新图像的像素值设置
        bitmaps.setPixels(inPixels, 0, width, 0, 0, width, height);
        return bitmaps;
    }

    /**
     * Dispatches on type and returns the filter's new bitmap; an unknown type returns null, and no
     * branch modifies the input bitmap.
     */
    public Bitmap applyFilter(Bitmap bitmap, int type) {
        Bitmap outBitmap = null;

        switch (type) {
            case SEPIA:
                outBitmap = sepia(bitmap);
                break;
            case BLUR:
                outBitmap = blur(bitmap);
                break;
            case SHARPEN:
                outBitmap = sharpen(bitmap);
                break;
            case INVERT:
                outBitmap = invert(bitmap);
                break;
            case EMBOSS:
                outBitmap = emboss(bitmap);
                break;
            case VIGNETTE:
                outBitmap = vignette(bitmap);
                break;
            case EDGE:
                outBitmap = edge(bitmap);
                break;
            case SCANLINE:
                outBitmap = scanlines(bitmap);
                break;
            case CHECKERBOARD:
                // This case ignores the input bitmap and returns a new 400x400 board.
                outBitmap = createCheckerboard(400);
                break;
            case COLOR_RATIO:
                outBitmap = colorRatio(bitmap);
                break;
            case COLOR_SHIFT:
                outBitmap = colorShift(bitmap);
                break;
            case GRAYSCALE:
                outBitmap = grayscale(bitmap);
                break;
            case BULGE:
                outBitmap = bulge(bitmap);
                break;
            default:
                break;
        }

        return outBitmap;
    }
}
