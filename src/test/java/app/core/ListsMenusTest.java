/*
 * Robolectric tests for list and menu pieces: a centring snap helper on a small RecyclerView, the
 * item animator's removal of hidden children, hover forwarding from a popup's drop-down list to
 * its delegate, the emoji input filter on a TextView, a scoped accessor's getters and a
 * quick-search click item. The snap tests share list(), which lays out real children at known
 * positions so each expected top can be traced by hand. The animator tests set package fields of
 * the view's child helper and bridge to build a hidden-child or nested-removal state. They then
 * call removeViewIfHidden and check the children, the bits and the recycler. Every test builds its
 * own objects, so none depends on the order tests run in.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import core.DropDownList;
import core.HoverMenuPopup;
import core.MenuEntry;
import core.MenuHoverListener;
import core.MenuModel;
import dralalio.launcher.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListsMenusTest {
    /**
     * Application context from Robolectric; every view and popup in these tests is built on it.
     */
    final Context context = RuntimeEnvironment.getApplication();

    // A vertical list 200 high with top padding 10 and children 40 high: centre at 105.
    RecyclerView list(int children) {
        RecyclerView view = new RecyclerView(context);
        view.setPadding(0, 10, 0, 0);
        view.setLayoutManager(new RecyclerLayoutManager(1));
        for (int i = 0; i < children; i++) {
            // Children are added straight to the view, with width -1 (the platform's match-parent
            // value) and no adapter, so tests that need holders attach them with holderOf.
            view.addView(new View(context), new BaseLayoutParams(-1, 40));
        }
        // Measuring and laying out at exactly 100 by 200 puts the children at tops 10, 50, 90, 130
        // and 170, which is where the centres in the tests come from.
        view.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 200);
        return view;
    }

    @Test
    public void attachingSnapsTheChildNearestTheCentre() {
        RecyclerView view = list(5);
        // Centres 30, 70, 110, 150, 190: the third is 5 past the centre.
        new CenterSnapHelper().attachToRecyclerView(view);
        // The third child's centre, 110, is 5 below the list centre 105, so attaching scrolls
        // everything up by 5: its top goes from 90 to 85 and the first child's from 10 to 5.
        assertEquals(85, view.getChildAt(2).getTop());
        assertEquals(5, view.getChildAt(0).getTop());
    }

    @Test
    public void aScrollComingToRestSnapsAgain() {
        RecyclerView view = list(5);
        new CenterSnapHelper().attachToRecyclerView(view);
        // No looper idling follows, so the test expects both the scroll and the snap at rest to
        // finish inside this call. From the snapped tops, 45 more moves the fourth child's top
        // from 125 to 80, putting its centre at 100. That is 5 short of 105, so it is snapped down
        // to 85.
        view.smoothScrollBy(0, 45, null, Integer.MIN_VALUE, false);
        // Centres 20, 60, 100, 140 after the scroll: the fourth is snapped.
        assertEquals(85, view.getChildAt(3).getTop());
    }

    @Test
    public void attachingWhereAFlingListenerIsSetFails() {
        RecyclerView view = list(1);
        view.setOnFlingListener(new CenterSnapHelper());
        try {
            new CenterSnapHelper().attachToRecyclerView(view);
            fail();
        } catch (IllegalStateException expected) {
            // Only part of the message is checked, so the rest of its wording can change without
            // failing the test.
            assertTrue(expected.getMessage().contains("already set"));
        }
    }

    /**
     * An animator whose abstract methods do nothing, so only removeViewIfHidden's own logic is
     * under test; its holder's host is the list, the view it removes children from.
     */
    static BaseItemAnimator animator(RecyclerView view) {
        BaseItemAnimator animator = new BaseItemAnimator() {
            @Override public void animateAdd(ItemHolder itemHolder) {}
            @Override public void runPendingAnimations() {}
            @Override public void endAnimations() {}
            @Override public boolean isRunning() { return false; }
        };
        animator.holder = new EmojiHolder();
        animator.holder.host = view;
        return animator;
    }

    /**
     * Stores the holder in the child's layout params, so code that goes from a view to its holder
     * finds this one.
     */
    static ItemHolder holderOf(View child) {
        ItemHolder holder = new ItemHolder(child) {};
        ((BaseLayoutParams) child.getLayoutParams()).holder = holder;
        return holder;
    }

    @Test
    public void aHiddenChildIsRemovedAndRecycledAndAShownOneStays() {
        RecyclerView view = list(3);
        View shown = view.getChildAt(0);
        View hidden = view.getChildAt(1);
        AttachStore store = view.mChildHelper;
        ((HiddenChildBridge) store.bridge).bits = 0b110;
        store.hiddenViews.add(hidden);
        ItemHolder hiddenHolder = holderOf(hidden);
        ItemHolder shownHolder = holderOf(shown);
        BaseItemAnimator animator = animator(view);

        animator.removeViewIfHidden(hiddenHolder);
        // The shown child's holder is passed as well and must stay, which leaves the count at 2
        // and only the hidden holder in the recycler.
        animator.removeViewIfHidden(shownHolder);
        assertEquals(2, view.getChildCount());
        assertSame(shown, view.getChildAt(0));
        assertEquals(0b10, ((HiddenChildBridge) store.bridge).bits);
        assertTrue(store.hiddenViews.isEmpty());
        assertEquals(List.of(hiddenHolder), view.mRecycler.recycled);
    }

    @Test
    public void nestedRemovalsAreRefused() {
        RecyclerView view = list(2);
        ItemHolder holder = holderOf(view.getChildAt(0));
        BaseItemAnimator animator = animator(view);
        // State 2 must throw whichever child is involved; with state 1, a hidden view set to a
        // different child must throw too.
        view.mChildHelper.state = 2;
        assertThrows(IllegalStateException.class, () -> animator.removeViewIfHidden(holder));
        view.mChildHelper.state = 1;
        view.mChildHelper.hiddenView = view.getChildAt(1);
        assertThrows(IllegalStateException.class, () -> animator.removeViewIfHidden(holder));
        // Inside removeView of this same view it stays.
        view.mChildHelper.hiddenView = view.getChildAt(0);
        animator.removeViewIfHidden(holder);
        assertEquals(2, view.getChildCount());
    }

    @Test
    public void hoverOverTheListReachesThePopupsDelegate() {
        List<Object> seen = new ArrayList<>();
        HoverMenuPopup popup = new HoverMenuPopup(context, null, 0);
        popup.delegate = new MenuHoverListener() {
            @Override public void onHoverEnter(MenuModel menu, MenuEntry item) { seen.add(item); }
            @Override public void onHoverExit(MenuModel menu, MenuEntry item) { seen.add(menu); }
        };
        MenuModel menu = new MenuModel();
        MenuEntry first = new MenuEntry(menu);
        // The list is made by the popup so that its hover events reach the popup's delegate.
        DropDownList list = popup.createPopup(context, false);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, List.of(first)));
        list.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 400);
        // A hover move at (10, 5) falls on the only row, so the enter callback gets that row's
        // entry; the exit that follows reports the menu, giving the recorded order of first, then
        // menu.
        list.onHoverEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 10, 5, 0));
        list.onHoverEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_EXIT, 10, 5, 0));
        assertEquals(List.of(first, menu), seen);
    }

    @Test
    public void emojiFollowTheTextViewsAttribute() {
        TextView text = new TextView(context);
        EmojiTextViewHelper helper = new EmojiTextViewHelper(text);
        // With no attribute set, loading adds one filter to the text view; loading again with
        // emojiCompatEnabled false takes it off, so the setting works in both directions on the
        // same view.
        helper.loadFromAttributes(null, 0);
        assertEquals(1, text.getFilters().length);
        helper.loadFromAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.emojiCompatEnabled, "false").build(), 0);
        assertEquals(0, text.getFilters().length);
    }

    @Test
    public void theAccessorHandsOutItsParts() {
        StreamConfig config = new StreamConfig();
        AccessorData data = new AccessorData(new RendererConfig(), config, null);
        ScopedAccessor accessor = new ScopedAccessor(data) {};
        assertSame(config, accessor.getConfig());
        // The null third argument makes getInputSource throw, and invalidateAll throws Kotlin's
        // uninitialised-property error until anchor is set; after that, each call runs the anchor
        // once.
        assertThrows(NullPointerException.class, accessor::getInputSource);
        assertThrows(kotlin.UninitializedPropertyAccessException.class, accessor::invalidateAll);
        int[] calls = {0};
        data.anchor = () -> calls[0]++;
        accessor.invalidateAll();
        assertEquals(1, calls[0]);
    }

    @Test
    public void aQuickSearchItemSearchesItsLabelOrFallsBackToItsOwnClick() {
        ClickConfig config = new ClickConfig(new ClickInfo("quickSearch", "Search"));
        // A CoroutineScope written as a lambda over the unconfined dispatcher, so work the item
        // starts runs on the test thread at once and its results can be checked right after
        // onClick.
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.Dispatchers::getUnconfined;
        List<String> searched = new ArrayList<>();
        ActionData action = new ActionData();
        ActionState state = new ActionState();
        // The searcher adds the query and returns true, so the label "Maps" is searched and state
        // records no performed action.
        new ConfiguredClickItem(new ItemData("Maps"), config, context, (query, v) -> searched.add(query), scope).onClick(action, state, null);
        assertEquals(List.of("Maps"), searched);
        assertNull(state.performed);
        // A searcher that returns false makes the item perform its own action instead.
        new ConfiguredClickItem(new ItemData("Maps"), config, context, (query, v) -> false, scope).onClick(action, state, null);
        assertSame(action, state.performed);
        state.performed = null;
        // A label equal to the config's "Search" never reaches the searcher: the action is
        // performed and searched keeps its single entry.
        new ConfiguredClickItem(new ItemData("Search"), config, context, (query, v) -> searched.add(query), scope).onClick(action, state, null);
        assertSame(action, state.performed);
        assertEquals(1, searched.size());
        // A kind other than quickSearch with a null searcher is rejected by the constructor.
        assertThrows(IllegalArgumentException.class, () -> new ConfiguredClickItem(
            new ItemData("Maps"), new ClickConfig(new ClickInfo("open", "Search")), context, null, scope));
    }
}
