/*
 * Static pass-through helpers over Android platform APIs: ImageDecoder sources and decoder
 * settings, PrecomputedText parameter builders and getters, text classification, JobInfo builder
 * options, and process queries. Each method forwards its arguments to one platform call and
 * returns that call's result unchanged. The PrecomputedText helpers are meant to be used in order:
 * create a builder, apply the setters, call buildParams, then read values back with the getters.
 * Only decodeBitmap adds behaviour, rethrowing whatever the decoder throws without a throws
 * clause.
 */
package app.core;

import android.app.Application;
import android.app.job.JobInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.util.Size;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Abstract with only static members, so it is used through the class name and never instantiated.
 */
public abstract class ApiWrappers {

    public static String getClassificationId(TextClassification classification) {
        return classification.getId();
    }

    public static ImageDecoder.Source createSourceFromResource(Resources resources, int resId) {
        return ImageDecoder.createSource(resources, resId);
    }

    public static ImageDecoder.Source createSourceFromBuffer(ByteBuffer buffer) {
        return ImageDecoder.createSource(buffer);
    }

    public static void setAllocator(ImageDecoder imageDecoder, int allocator) {
        imageDecoder.setAllocator(allocator);
    }

    /**
     * Finishes a builder from newParamsBuilder; the returned Params is what getTextPaint,
     * getBreakStrategy, getTextDirection and getHyphenationFrequency read from.
     */
    public static PrecomputedText.Params buildParams(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }

    public static TextPaint getTextPaint(PrecomputedText.Params params) {
        return params.getTextPaint();
    }

    /**
     * ImageDecoder.decodeBitmap declares IOException; catching every Throwable and passing it to
     * rethrow lets that checked exception reach callers unchanged while this method declares
     * nothing.
     */
    public static Bitmap decodeBitmap(ImageDecoder.Source source, ImageDecoder.OnHeaderDecodedListener onHeaderDecodedListener) {
        try {
            return ImageDecoder.decodeBitmap(source, onHeaderDecodedListener);
        } catch (Throwable throwable) {
            // rethrow never returns normally; writing "throw" here only tells the compiler that
            // this path does not fall through to the end of the method.
            throw rethrow(throwable);
        }
    }

    /**
     * Starting point of the Params chain; the setters below return the same builder, so calls can
     * be nested before buildParams.
     */
    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    /**
     * Always passes true; there is no way to clear the flag through this helper.
     */
    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static PrecomputedText.Params.Builder setTextDirection(PrecomputedText.Params.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        return builder.setTextDirection(textDirectionHeuristic);
    }

    public static ImageDecoder.Source createSourceFromFile(File file) {
        return ImageDecoder.createSource(file);
    }

    public static ImageDecoder.Source createSourceFromAsset(AssetManager assetManager, String fileName) {
        return ImageDecoder.createSource(assetManager, fileName);
    }

    public static int getBreakStrategy(PrecomputedText.Params params) {
        return params.getBreakStrategy();
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setUnpremultipliedRequired(ImageDecoder imageDecoder, boolean unpremultipliedRequired) {
        imageDecoder.setUnpremultipliedRequired(unpremultipliedRequired);
    }

    public static void setOnPartialImageListener(ImageDecoder imageDecoder, PartialImageListener onPartialImageListener) {
        imageDecoder.setOnPartialImageListener(onPartialImageListener);
    }

    /**
     * Returns a raw List, so callers must cast its elements themselves.
     */
    public static List getActions(TextClassification textClassification) {
        return textClassification.getActions();
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static TextLinks generateLinks(TextClassifier textClassifier, TextLinks.Request request) {
        return textClassifier.generateLinks(request);
    }

    public static Size getSize(ImageDecoder.ImageInfo imageInfo) {
        return imageInfo.getSize();
    }

    public static void setTargetSize(ImageDecoder imageDecoder, int width, int height) {
        imageDecoder.setTargetSize(width, height);
    }

    public static TextDirectionHeuristic getTextDirection(PrecomputedText.Params params) {
        return params.getTextDirection();
    }

    public static PrecomputedText.Params.Builder setBreakStrategy(PrecomputedText.Params.Builder builder, int breakStrategy) {
        return builder.setBreakStrategy(breakStrategy);
    }

    public static PrecomputedText.Params.Builder setHyphenationFrequency(PrecomputedText.Params.Builder builder, int hyphenationFrequency) {
        return builder.setHyphenationFrequency(hyphenationFrequency);
    }

    /**
     * Reports whether the current process runs as an isolated process.
     */
    public static boolean isIsolated() {
        return android.os.Process.isIsolated();
    }

    /**
     * Builds a span that renders its text in the platform monospace typeface.
     */
    public static TypefaceSpan createMonospaceSpan() {
        return new TypefaceSpan(Typeface.MONOSPACE);
    }

    public static int getHyphenationFrequency(PrecomputedText.Params params) {
        return params.getHyphenationFrequency();
    }

    public static TextClassification.Request.Builder newRequestBuilder(int endIndex, CharSequence text) {
        // The parameter order differs from the builder: endIndex comes first, and the request
        // covers text from 0 up to endIndex.
        return new TextClassification.Request.Builder(text, 0, endIndex);
    }

    public static void setTargetColorSpace(ImageDecoder imageDecoder, ColorSpace colorSpace) {
        imageDecoder.setTargetColorSpace(colorSpace);
    }

    public static void setMemorySizePolicy(ImageDecoder imageDecoder, int policy) {
        imageDecoder.setMemorySizePolicy(policy);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased at runtime, this cast performs no check and the original Throwable
        // is thrown as is. The RuntimeException return type exists only so callers can write
        // "throw rethrow(...)".
        throw (T) thrown;
    }
}
