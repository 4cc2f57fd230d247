/*
 * Binds the residence form's views to the activity's fields by resource id. Clicks go to the
 * activity's onViewClicked from the back layout, the service-type label, both time labels, both
 * picture views and the submit label. unbind nulls each field again.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class ConvenientResidenceActivity$$ViewBinder<T extends com.news.nanjing.ctu.ui.activity.ConvenientResidenceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup raises an error naming the quoted field if the id is missing from the
    // layout. castView also raises one if the found view does not match the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The description names both the field and the method, so a missing view reports that both the
    // binding and the click handler depend on it.
    view = finder.findRequiredView(source, R.id.tv_service_type, "field 'mTvServiceType' and method 'onViewClicked'");
    target.mTvServiceType = finder.castView(view, R.id.tv_service_type, "field 'mTvServiceType'");
    // The debouncing listener drops repeat clicks until the main thread re-enables it, so one tap
    // opens at most one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_contacts, "field 'mEtContacts'");
    target.mEtContacts = finder.castView(view, R.id.et_contacts, "field 'mEtContacts'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    // Both time labels share onViewClicked. The activity tells them apart by view id and sets its
    // time flag before showing the picker.
    view = finder.findRequiredView(source, R.id.tv_date1, "field 'mTvDate1' and method 'onViewClicked'");
    target.mTvDate1 = finder.castView(view, R.id.tv_date1, "field 'mTvDate1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date2, "field 'mTvDate2' and method 'onViewClicked'");
    target.mTvDate2 = finder.castView(view, R.id.tv_date2, "field 'mTvDate2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'");
    target.mEtAddress = finder.castView(view, R.id.et_address, "field 'mEtAddress'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    // Both picture views share onViewClicked as well, and the activity records which one was
    // tapped before opening the gallery.
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic' and method 'onViewClicked'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_license_pic, "field 'mIvLicensePic' and method 'onViewClicked'");
    target.mIvLicensePic = finder.castView(view, R.id.iv_license_pic, "field 'mIvLicensePic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit click always reaches onViewClicked. Whether anything is sent is decided there by
    // the activity's isSubmit flag, not by this binding.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears all fourteen view fields set in bind; the listeners attached to the views are left in
    // place.
    target.mIvBack = null;
    target.mLyBack = null;
    target.mTvTitle = null;
    target.mTvServiceType = null;
    target.mEtName = null;
    target.mEtContacts = null;
    target.mEtPhone = null;
    target.mTvDate1 = null;
    target.mTvDate2 = null;
    target.mEtAddress = null;
    target.mEtContent = null;
    target.mIvPic = null;
    target.mIvLicensePic = null;
    target.mTvSubmit = null;
  }
}
