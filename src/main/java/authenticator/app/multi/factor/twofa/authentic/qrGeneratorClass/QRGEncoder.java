package authenticator.app.multi.factor.twofa.authentic.qrGeneratorClass;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Makes a square black-on-white QR code bitmap of some text with zxing. Type "TEXT_TYPE" encodes
 * the data as plain text; the bundle carries extra fields for other types and is not read for
 * text.
 */
public class QRGEncoder {

    private final String mContents;
    private final int mDimension;

    /**
     * The bundle and type are not kept, so every instance encodes its data as text.
     */
    public QRGEncoder(String data, Bundle bundle, String type, int dimension) {
        mContents = data;
        mDimension = dimension;
    }

    public Bitmap encodeAsBitmap() throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // The UTF-8 hint keeps non-Latin text intact; without it zxing encodes in its default
        // character set.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix = new MultiFormatWriter().encode(mContents, BarcodeFormat.QR_CODE,
                mDimension, mDimension, hints);
        // The bitmap's size is read back from the matrix rather than taken from mDimension.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
