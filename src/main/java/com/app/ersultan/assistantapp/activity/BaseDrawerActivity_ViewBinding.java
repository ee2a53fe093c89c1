/*
 * Binds the drawer layout and its list on top of the toolbar. Construction binds the superclass
 * part first, and unbind clears this level before delegating to the superclass.
 */
package com.app.ersultan.assistantapp.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.internal.Utils;

import com.app.ersultan.assistantapp.R;

/**
 * Binds the drawer and its expandable list on top of the toolbar bound by the superclass.
 */
public class BaseDrawerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseDrawerActivity target;

  @UiThread
  public BaseDrawerActivity_ViewBinding(BaseDrawerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseDrawerActivity_ViewBinding(BaseDrawerActivity target, View source) {
    super(target, source);

    // Kept separately because the superclass's target field is private.
    this.target = target;

    // Each lookup throws if the id is missing from the layout or belongs to a view of another
    // type.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view_drawer, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    BaseDrawerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.expandableListView = null;

    // The superclass clears the toolbar last and runs its own already-cleared check.
    super.unbind();
  }
}
