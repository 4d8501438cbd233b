/*
 * Holds one layer of a composition: its shapes, masks, background, bounds, clip, transform, matte
 * and timing data, and its depth. The descriptor method builds a readable dump. It looks up the
 * parent chain through the composition's layerMap, following parentId, and then adds a count of
 * masks, the background size and color, and each shape's string form. Every field is final and set
 * once, in the constructor.
 */
package app.core;

import android.util.LongSparseArray;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class Layer {
    public final List shapes;

    public final Composition composition;
    public final String name;
    public final long id;
    public final int layerType;
    /**
     * descriptor looks this id up in composition.layerMap; if no layer has this id, no parent line
     * is printed.
     */
    public final long parentId;
    public final String tag;
    public final List masks;

    public final LongSparseArray<Layer> layerMap;
    public final int backgroundWidth;
    public final int backgroundHeight;
    public final int backgroundColor;
    public final float boundsLeft;
    public final float boundsTop;
    public final float boundsRight;
    public final float boundsBottom;

    public final ClipPath clip;
    public final Transform transform;

    public final List elements;
    public final int matteType;

    public final TimeRemap timeRemapping;
    public final boolean hidden;
    public final LayerOutline outline;
    public final LayerEffect effect;
    public final int depth;


    public Layer(List shapes,
                 Composition composition,
                 String name,
                 long id,
                 int layerType,
                 long parentId,
                 String tag,
                 List masks,
                 LongSparseArray<Layer> layerMap,
                 int backgroundWidth,
                 int backgroundHeight,
                 int backgroundColor,
                 float boundsLeft,
                 float boundsTop,
                 float boundsRight,
                 float boundsBottom,
                 ClipPath clip,
                 Transform transform,
                 List elements,
                 int matteType,
                 TimeRemap timeRemapping,
                 boolean hidden,
                 LayerOutline outline,
                 LayerEffect effect,
                 int depth) {
        this.shapes = shapes;
        this.composition = composition;
        this.name = name;
        this.id = id;
        this.layerType = layerType;
        this.parentId = parentId;
        this.tag = tag;
        this.masks = masks;
        this.layerMap = layerMap;
        this.backgroundWidth = backgroundWidth;
        this.backgroundHeight = backgroundHeight;
        this.backgroundColor = backgroundColor;
        this.boundsLeft = boundsLeft;
        this.boundsTop = boundsTop;
        this.boundsRight = boundsRight;
        this.boundsBottom = boundsBottom;
        this.clip = clip;
        this.transform = transform;
        this.elements = elements;
        this.matteType = matteType;
        this.timeRemapping = timeRemapping;
        this.hidden = hidden;
        this.outline = outline;
        this.effect = effect;
        this.depth = depth;
    }

    /**
     * lineSeparator goes before each section line and acts as a prefix for nested output; the
     * layer name and the section headers follow it.
     */
    public final String descriptor(String lineSeparator) {
        StringBuilder sb = TextFormatter.createBuilder(lineSeparator);
        sb.append(this.name);
        sb.append("\n");
        // A missing parent skips the whole parent block, including its trailing prefix and
        // newline.
        Layer parent = this.composition.layerMap.get(this.parentId);
        if (parent != null) {
            sb.append("\t\tParents: ").append(parent.name);
            // Walks upward from the grandparent, adding "->" and each ancestor's name until a
            // lookup returns null. For example, parent A whose parent B has an unknown parentId
            // gives "Parents: A->B".
            for(Layer layer = this.composition.layerMap.get(parent.parentId); layer != null;
                layer = this.composition.layerMap.get(layer.parentId)) {
                sb.append("->").append(layer.name);
            }

            sb.append(lineSeparator).append("\n");
        }

        // The mask line shows only the count, for example "Masks: 3"; the masks themselves are not
        // printed.
        if (!this.masks.isEmpty()) {
            sb.append(lineSeparator).append("\tMasks: ").append(this.masks.size()).append("\n");
        }

        // Background is printed only when both dimensions are nonzero. For example, 100, 50 and
        // color 0xFF00FF00 give "100x50 FF00FF00", because %X prints a negative int as its
        // unsigned hex form.
        if (this.backgroundWidth != 0 && this.backgroundHeight != 0) {
            sb.append(lineSeparator)
              .append("\tBackground: ")
              .append(
                    String.format(
                         Locale.US,
                         "%dx%d %X\n",
                         this.backgroundWidth,
                         this.backgroundHeight,
                         this.backgroundColor
                    )
            );
        }

        if (!this.shapes.isEmpty()) {
            sb.append(lineSeparator).append("\tShapes:\n");
            Iterator iterator = this.shapes.iterator();

            while(iterator.hasNext()) {
                Object shape = iterator.next();
                // Each shape shows its own toString output, one per line under the header.
                sb.append(lineSeparator).append("\t\t").append(shape).append("\n");
            }
        }

        return sb.toString();
    }

    @Override
    public final String toString() {
        // An empty prefix gives an unindented dump.
        return this.descriptor("");
    }
}
