/*
 * Binds one preference row's views. The constructor looks up the divider, icon, title, summary,
 * badge and widget container, and keeps the container's first child as the widget view. It also
 * tints the title and badge with an accent color read from the theme. setEnabledRecursive enables
 * or disables a view together with its whole subtree.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import np.NPFog;

public final class PreferenceViewHolder extends ItemHolder {
   public final View dividerView;
   public final ImageView iconView;
   public final TextView titleView;
   public final TextView summaryView;
   public final TextView badgeView;
   public final ViewGroup widgetContainer;
   public final View widgetView;

   public PreferenceViewHolder(View itemView, int firstVisible) {
      super(itemView);
      this.dividerView = itemView.findViewById(NPFog.d(2096678177));
      this.iconView = (ImageView)itemView.findViewById(16908294);
      this.titleView = (TextView)itemView.findViewById(16908310);
      this.summaryView = (TextView)itemView.findViewById(16908304);
      this.badgeView = (TextView)itemView.findViewById(NPFog.d(2096678181));
      ViewGroup container = (ViewGroup)itemView.findViewById(NPFog.d(2096678189));
      this.widgetContainer = container;
      // widgetView stays null when the layout has no container or when the container has no
      // children.
      View child = null;
      if(container != null) {
         child = container.getChildAt(0);
      }

      this.widgetView = child;
      int[] attrs = new int[]{R.attr.mapAccentTextColor, R.attr.colorAccent};
      TypedArray accentAttributes = itemView.getContext().getTheme().obtainStyledAttributes(attrs);
      ColorStateList resource = null;
      // Only the first attribute index the theme actually defines is read; the typed array is
      // recycled right after.
      if(accentAttributes.getIndexCount() > 0) {
         resource = accentAttributes.getColorStateList(accentAttributes.getIndex(0));
      }

      accentAttributes.recycle();
      ColorStateList accentColor = resource;
      // With no themed color available, the accent falls back to black.
      if(resource == null) {
         accentColor = ColorStateList.valueOf(Color.BLACK);
      }

      // Only rows created with -3 or -2 get an accent-colored title; all other rows keep the
      // layout's color.
      if(firstVisible == -3 || firstVisible == -2) {
         this.titleView.setTextColor(accentColor);
      }

      TextView badge = this.badgeView;
      if(badge != null) {
         badge.setTextColor(accentColor);
         this.badgeView.setBackgroundTintList(accentColor);
         this.badgeView.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
      }

   }

   public static void setEnabledRecursive(View view, boolean enabled) {
      view.setEnabled(enabled);
      if(view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;

         // Walks the children from last to first and recurses, so nested groups are covered at
         // every depth.
         for(int i = group.getChildCount() - 1; -1 < i; --i) {
            setEnabledRecursive(ViewGroups.childAt(group, i), enabled);
         }
      }

   }
}
