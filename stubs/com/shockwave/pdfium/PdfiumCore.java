// Stand-in for com.shockwave.pdfium.PdfiumCore (pdfium-android 1.9.2, whose native library cannot load on the JVM): renders nothing, pages are blank; page count and sizes are read from the PDF's bytes.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.shockwave.pdfium.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Only the members the PDF viewer calls. A document is opened by reading its bytes: a file without a
 * "%PDF-" header in its first 1024 bytes, or with no page object, fails with the IOException pdfium
 * gives a corrupt file. The pages are the objects whose dictionary has /Type /Page (not /Pages);
 * pages kept inside compressed object streams are not seen. A page's size is its own /MediaBox, else
 * the first /MediaBox of the file (usually the inherited one of the page tree), else A4 (595 x 842
 * points). Passwords are not checked. Rendering leaves a page white; there are no bookmarks or links.
 */
public class PdfiumCore {
    private static final String TAG = PdfiumCore.class.getName();
    private static final Object lock = new Object();
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![^\\s()<>\\[\\]{}/%])");
    private static final String NUM = "\\s*([-+]?[0-9]*\\.?[0-9]+)";
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[" + NUM + NUM + NUM + NUM + "\\s*\\]");
    private static final int[] A4 = {595, 842};

    /** Page sizes in points of each open document, by its pointer (pdfium keeps them natively). */
    private static final Map<Long, List<int[]>> documents = new HashMap<>();
    private static long lastPointer;

    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
        Log.d(TAG, "Starting PdfiumAndroid stand-in");
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        PdfDocument document = open(read(fd));
        document.parcelFileDescriptor = fd;
        return document;
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return open(data);
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (lock) {
            return documents.get(doc.mNativeDocPtr).size();
        }
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        synchronized (lock) {
            long pagePtr = pageIndex + 1;
            doc.mNativePagesPtr.put(pageIndex, pagePtr);
            return pagePtr;
        }
    }

    /** In pixels at the screen's density, as pdfium gives it. */
    public Size getPageSize(PdfDocument doc, int index) {
        int[] points = points(doc, index);
        return new Size(points[0] * mCurrentDpi / 72, points[1] * mCurrentDpi / 72);
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (lock) {
            doc.mNativePagesPtr.clear();
            documents.remove(doc.mNativeDocPtr);
            if (doc.parcelFileDescriptor != null) {
                try {
                    doc.parcelFileDescriptor.close();
                } catch (IOException e) {
                    // nothing to do
                }
                doc.parcelFileDescriptor = null;
            }
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return Collections.emptyList();
    }

    /** Page coordinates (points, origin bottom left) to the device area given; rotation 0 only. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        int[] points = points(doc, pageIndex);
        float sx = (float) sizeX / points[0];
        float sy = (float) sizeY / points[1];
        return new RectF(startX + coords.left * sx, startY + (points[1] - coords.top) * sy,
            startX + coords.right * sx, startY + (points[1] - coords.bottom) * sy);
    }

    private int[] points(PdfDocument doc, int index) {
        synchronized (lock) {
            return documents.get(doc.mNativeDocPtr).get(index);
        }
    }

    private static byte[] read(ParcelFileDescriptor fd) throws IOException {
        // The descriptor stays open: the document owns it until closeDocument.
        FileChannel channel = new FileInputStream(fd.getFileDescriptor()).getChannel();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteBuffer buffer = ByteBuffer.allocate(65536);
        long position = 0;
        int n;
        while ((n = channel.read(buffer, position)) > 0) {
            out.write(buffer.array(), 0, n);
            position += n;
            buffer.clear();
        }
        return out.toByteArray();
    }

    private static PdfDocument open(byte[] data) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.substring(0, Math.min(text.length(), 1024)).contains("%PDF-")) {
            throw new IOException("cannot create document: File not in PDF format or corrupted.");
        }
        Matcher first = MEDIA_BOX.matcher(text);
        int[] inherited = first.find() ? size(first) : A4;
        List<int[]> pages = new ArrayList<>();
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            // The page object: from its "obj" keyword to its "endobj"
            int start = Math.max(0, text.lastIndexOf(" obj", page.start()));
            int end = text.indexOf("endobj", page.end());
            Matcher box = MEDIA_BOX.matcher(text).region(start, end < 0 ? text.length() : end);
            pages.add(box.find() ? size(box) : inherited);
        }
        if (pages.isEmpty()) {
            throw new IOException("cannot create document: File not in PDF format or corrupted.");
        }
        PdfDocument document = new PdfDocument();
        synchronized (lock) {
            document.mNativeDocPtr = ++lastPointer;
            documents.put(document.mNativeDocPtr, pages);
        }
        return document;
    }

    private static int[] size(Matcher box) {
        float width = Math.abs(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)));
        float height = Math.abs(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)));
        return width > 0 && height > 0 ? new int[]{Math.round(width), Math.round(height)} : A4;
    }
}
