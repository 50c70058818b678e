// Stand-in for AndroidPdfViewer's PDFView (the view of activity_pdf_book): a renderer part, so it
// opens the file and counts its pages with PdfRenderer where the platform can, and draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

public class PDFView extends View {
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File pdf) {
        return new Configurator(pdf);
    }

    /** 0 before a load, or when the file cannot be opened as a PDF here. */
    public int getPageCount() {
        return pageCount;
    }

    private void load(File pdf) {
        pageCount = 0;
        ParcelFileDescriptor fd = null;
        try {
            fd = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer renderer = new PdfRenderer(fd);
            pageCount = renderer.getPageCount();
            renderer.close();
            fd = null;
        } catch (Exception | LinkageError ignored) {
            // missing/broken file, or no PDF renderer in this runtime
        } finally {
            try {
                if (fd != null) fd.close();
            } catch (Exception ignored) {
            }
        }
    }

    public class Configurator {
        private final File pdf;

        private Configurator(File pdf) {
            this.pdf = pdf;
        }

        /** Pages are not laid out, so fitting has no effect. */
        public Configurator fitEachPage(boolean fit) {
            return this;
        }

        public void load() {
            PDFView.this.load(pdf);
        }
    }
}
