/*
 * Connects MainViewPagerActivity's annotated fields to views found under the given source view and
 * routes clicks on the three buttons to its onClick. The constructor looks each view up by id and
 * keeps the three clickable views, so unbind can later remove their listeners. unbind works once:
 * it clears the target's fields and the listeners and throws on a second call.
 */
package com.lanbevex.main.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.lib.viewpagerindicator.CirclePageIndicator;

public class MainViewPagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MainViewPagerActivity target;

  /**
   * The button views are held only so unbind can remove their click listeners.
   */
  private View loginButtonView;

  private View registerButtonView;

  private View passButtonView;

  public MainViewPagerActivity_ViewBinding(final MainViewPagerActivity target, View source) {
    this.target = target;

    View view;
    // The quoted strings name the field, and for the buttons also the click method, that depend on
    // each id.
    target.mainViewpagerPagePager = Utils.findRequiredViewAsType(source, R.id.main_viewpager_page_pager, "field 'mainViewpagerPagePager'", ViewPager.class);
    target.mainViewpagerPageIndicator = Utils.findRequiredViewAsType(source, R.id.main_viewpager_page_indicator, "field 'mainViewpagerPageIndicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.main_viewpager_page_login_btn, "field 'mainViewpagerPageLoginBtn' and method 'onClick'");
    target.mainViewpagerPageLoginBtn = Utils.castView(view, R.id.main_viewpager_page_login_btn, "field 'mainViewpagerPageLoginBtn'", Button.class);
    loginButtonView = view;
    // All three buttons forward to the same target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_viewpager_page_register_btn, "field 'mainViewpagerPageRegisterBtn' and method 'onClick'");
    target.mainViewpagerPageRegisterBtn = Utils.castView(view, R.id.main_viewpager_page_register_btn, "field 'mainViewpagerPageRegisterBtn'", Button.class);
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_viewpager_page_pass_btn, "field 'mainViewpagerPagePassBtn' and method 'onClick'");
    target.mainViewpagerPagePassBtn = Utils.castView(view, R.id.main_viewpager_page_pass_btn, "field 'mainViewpagerPagePassBtn'", ImageView.class);
    passButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MainViewPagerActivity target = this.target;
    // Clearing target first makes any later call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainViewpagerPagePager = null;
    target.mainViewpagerPageIndicator = null;
    target.mainViewpagerPageLoginBtn = null;
    target.mainViewpagerPageRegisterBtn = null;
    target.mainViewpagerPagePassBtn = null;

    // Removing the listeners drops the views' references to the activity through target.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    passButtonView.setOnClickListener(null);
    passButtonView = null;
  }
}
