// Stand-in for the app's server, which can't be had: the image work that server does (checking
// uploads, cutting results from the uploaded photo, blurring, plain model tiles), done with
// javax.imageio and java.awt only. There is no renderer: results are the user's own photo,
// cropped and scaled.
package stubserver;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

final class Images {
    private Images() {
    }

    /** "jpeg" or "png" from the leading bytes, else null. */
    static String format(byte[] b) {
        if (b != null && b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8 && (b[2] & 0xff) == 0xFF) {
            return "jpeg";
        }
        if (b != null && b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "png";
        }
        return null;
    }

    /** The decoded picture, or null when the bytes are not a JPEG or PNG that decodes. */
    static BufferedImage decode(byte[] b) {
        if (format(b) == null) {
            return null;
        }
        try {
            return ImageIO.read(new ByteArrayInputStream(b));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    static byte[] solidPng(int w, int h, int rgb) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillRect(0, 0, w, h);
        g.dispose();
        return write(img, "png");
    }

    /** Cuts the centre of src to the w:h shape and scales it to w x h. */
    static BufferedImage fit(BufferedImage src, int w, int h) {
        int sw = src.getWidth();
        int sh = src.getHeight();
        int cw = sw;
        int ch = (int) ((long) sw * h / w);
        if (ch > sh) {
            ch = sh;
            cw = (int) ((long) sh * w / h);
        }
        int x = (sw - cw) / 2;
        int y = (sh - ch) / 2;
        return scale(src, x, y, Math.max(1, cw), Math.max(1, ch), w, h);
    }

    /** A soft copy: shrunk by the factor and drawn back up to full size. */
    static BufferedImage blur(BufferedImage src, int factor) {
        int w = src.getWidth();
        int h = src.getHeight();
        BufferedImage small = scale(src, 0, 0, w, h, Math.max(1, w / factor), Math.max(1, h / factor));
        return scale(small, 0, 0, small.getWidth(), small.getHeight(), w, h);
    }

    static BufferedImage scale(BufferedImage src, int x, int y, int cw, int ch, int w, int h) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, w, h, x, y, x + cw, y + ch, null);
        g.dispose();
        return out;
    }

    static byte[] jpeg(BufferedImage img) {
        return write(img, "jpg");
    }

    private static byte[] write(BufferedImage img, String fmt) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, fmt, out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
