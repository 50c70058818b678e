// Stand-in for AndroidPdfViewer's PDFView (the view of activity_pdf_book): a renderer part, so it
// takes the file the activity opens and draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

public class PDFView extends View {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File pdf) {
        return new Configurator();
    }

    public class Configurator {

        /** Pages are not laid out, so fitting has no effect. */
        public Configurator fitEachPage(boolean fit) {
            return this;
        }

        /** Nothing is drawn, so there is nothing to load. */
        public void load() {
        }
    }
}
