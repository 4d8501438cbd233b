/*
 * Covers Layer's text description, the path content each shape makes, and ArcShadowDrawer's
 * gradient ring. The layer helper registers every layer in its Composition's layerMap by id, and
 * that map is how a description resolves its chain of parents. RecordingCanvas logs the arcs and
 * paths it is asked to draw while still drawing them. ShadowParams.COLORS and POSITIONS are static
 * and rewritten by each draw, so every test asserts them right after its own draw.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.util.LongSparseArray;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayersTest {
    /**
     * Every layer gets the background colour 0xFF00FF00 and defaults elsewhere. Registering it in
     * layerMap is what lets a child find it as a parent; a parentId missing from the map gives no
     * parent line.
     */
    private static Layer layer(Composition composition, String name, long id, long parentId, List masks,
            int width, int height, List shapes) {
        Layer layer = new Layer(shapes, composition, name, id, 0, parentId, null, masks, null, width, height,
                0xFF00FF00, 0, 0, 0, 0, null, null, Collections.emptyList(), 0, null, false, null, null, 0);
        composition.layerMap.put(id, layer);
        return layer;
    }

    /** Records the arcs and paths drawn on it. */
    private static final class RecordingCanvas extends Canvas {
        final List<String> calls = new ArrayList<>();

        RecordingCanvas() {
            // Backed by a real 200x200 bitmap so the super calls have a surface and the save count
            // behaves as on a normal canvas.
            super(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            calls.add("arc " + oval.toShortString() + " " + startAngle + " " + sweepAngle);
            super.drawArc(oval, startAngle, sweepAngle, useCenter, paint);
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            calls.add("path");
            super.drawPath(path, paint);
        }
    }

    @Test
    public void aLayerDescribesItsParentChainMasksBackgroundAndShapes() {
        Composition composition = new Composition(new LongSparseArray<>());
        layer(composition, "root", 1, 0, List.of(), 0, 0, List.of());
        layer(composition, "group", 2, 1, List.of(), 0, 0, List.of());
        ShapePath shape = new ShapePath("outline", 3, new StrokeStyle(), false);
        Layer layer = layer(composition, "icon", 3, 2, List.of("m1", "m2"), 100, 50, List.of(shape));
        // Parent 2 is "group", whose parent 1 is "root", whose parent 0 is not in the map, which
        // gives "group->root". toString is the description with an empty prefix.
        assertEquals("icon\n\t\tParents: group->root\n\tMasks: 2\n\tBackground: 100x50 FF00FF00\n"
                + "\tShapes:\n\t\tShapePath{name=outline, index=3}\n", layer.toString());
        // descriptor puts the given prefix in front of each line of the description.
        assertEquals(">icon\n\t\tParents: group->root>\n>\tMasks: 2\n>\tBackground: 100x50 FF00FF00\n"
                + ">\tShapes:\n>\t\tShapePath{name=outline, index=3}\n", layer.descriptor(">"));
    }

    @Test
    public void aLayerWithoutParentMasksShapesOrAFullBackgroundPrintsOnlyItsName() {
        Composition composition = new Composition(new LongSparseArray<>());
        // A Background line needs both width and height to be nonzero, so 100x0 here and 0x50 next
        // print only the name; parent 7 is not registered.
        assertEquals("solo\n", layer(composition, "solo", 1, 7, List.of(), 100, 0, List.of()).toString());
        assertEquals("flat\n", layer(composition, "flat", 2, 7, List.of(), 0, 50, List.of()).toString());
    }

    @Test
    public void shapesMakeTheirPathContents() {
        AnimationHost host = new AnimationHost();
        RenderLayer renderLayer = new RenderLayer();
        ShapePath shape = new ShapePath("s", 0, new StrokeStyle(), true);
        // createPath returns a content object of the shape's own kind, which keeps the host, the
        // layer and the shape it came from.
        ShapePathContent content = (ShapePathContent) shape.createPath(host, null, renderLayer);
        assertSame(host, content.host);
        assertSame(renderLayer, content.layer);
        assertSame(shape, content.shape);

        Offset position = new Offset();
        Offset corner = new Offset();
        Size size = new Size();
        RectangleShape rect = new RectangleShape("r", position, size, corner, false);
        RectOutline outline = (RectOutline) rect.createPath(host, null, renderLayer);
        assertSame(rect, outline.shape);
        assertSame(renderLayer, outline.layer);
        // The rectangle's toString shows only its position and size.
        assertEquals("RectangleShape{position=" + position + ", size=" + size + "}", rect.toString());

        ShapeLayout layout = new ShapeLayout();
        // Built with a ShapeLayout, the rectangle makes a ClippedRectOutline instead of a
        // RectOutline.
        RectangleShape clipped = new RectangleShape("c", position, corner, layout, true);
        assertSame(clipped, ((ClippedRectOutline) clipped.createPath(host, null, renderLayer)).shape);
    }

    @Test
    public void anArcShadowDrawsAGradientRingOutsideTheArc() {
        ShadowParams params = new ShadowParams(Color.RED, Color.GREEN, Color.BLUE);
        RecordingCanvas canvas = new RecordingCanvas();
        // The arc box (10, 10, 90, 90) grows by the radius of 10 on every side, to (0, 0, 100,
        // 100). A positive sweep draws an edge path first, then the arc.
        new ArcShadowDrawer(new ArcParams(10, 10, 90, 90, 0, 90)).draw(new Matrix(), params, 10, canvas);
        assertEquals(List.of("path", "arc [0.0,0.0][100.0,100.0] 0.0 90.0"), canvas.calls);
        // The colour stops are transparent followed by the three colours in the given order, at
        // positions 0, 0.8, 0.9 and 1.
        assertArrayEquals(new int[] {Color.TRANSPARENT, Color.RED, Color.GREEN, Color.BLUE}, ShadowParams.COLORS);
        assertArrayEquals(new float[] {0f, 0.8f, 0.9f, 1f}, ShadowParams.POSITIONS, 1e-6f);
        assertTrue(params.paint.getShader() instanceof RadialGradient);
        // A save count back at 1 shows that every save made while drawing was restored.
        assertEquals(1, canvas.getSaveCount());
    }

    @Test
    public void aNegativeSweepKeepsItsBoundsReversesItsColoursAndDrawsNoEdge() {
        RecordingCanvas canvas = new RecordingCanvas();
        ShadowParams params = new ShadowParams(Color.RED, Color.GREEN, Color.BLUE);
        // With sweep -90 the box is used as given, only the arc is drawn with no edge path, and
        // the three colours are reversed after the transparent stop.
        new ArcShadowDrawer(new ArcParams(0, 0, 100, 100, 90, -90)).draw(new Matrix(), params, 10, canvas);
        assertEquals(List.of("arc [0.0,0.0][100.0,100.0] 90.0 -90.0"), canvas.calls);
        assertArrayEquals(new int[] {Color.TRANSPARENT, Color.BLUE, Color.GREEN, Color.RED}, ShadowParams.COLORS);
    }

    @Test
    public void aZeroRadiusArcDrawsNothing() {
        RecordingCanvas canvas = new RecordingCanvas();
        ShadowParams params = new ShadowParams(Color.RED, Color.GREEN, Color.BLUE);
        // With a radius of 0 nothing is drawn and no shader is set on the paint.
        new ArcShadowDrawer(new ArcParams(50, 50, 50, 90, 0, 90)).draw(new Matrix(), params, 0, canvas);
        assertEquals(List.of(), canvas.calls);
        assertEquals(null, params.paint.getShader());
    }
}
