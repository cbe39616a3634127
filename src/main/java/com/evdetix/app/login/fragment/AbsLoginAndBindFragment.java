/*
 * Shared base for the phone-entry screens, built around the phone field, the area-code view and
 * the next button. Each keystroke runs checkPhone, and setTextSolidColor turns that result into
 * the button's enabled state and colours. Picking an area code runs getAreaCode, then a 300 ms
 * timer, then selectAreaCode and LoginDialogManager; the result updates mAreaCode, the input
 * length limit and the button. Subclasses must assign edtLoginPhone, tvLoginAreaCode and
 * stvLoginNext before calling addTextChanged or getAreaCode.
 */
package com.evdetix.app.login.fragment;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.login.dialog.LoginDialogManager;
import com.evdetix.lib_base.ui.fragment.BaseFragment;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.ShapeTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.concurrent.TimeUnit;

public abstract class AbsLoginAndBindFragment extends BaseFragment{
    private final int defaultPhoneLength = 11;
    protected EditText edtLoginPhone;
    protected TextView tvLoginAreaCode;
    protected ShapeTextView stvLoginNext;
    protected boolean isSelectedAgreement = false;
    private static final String DEFAULT_AREA_CODE = "+86";
    /**
     * Current dial code; it starts as +86 and is replaced when a code is picked in the area-code
     * dialog.
     */
    protected String mAreaCode = DEFAULT_AREA_CODE;
    private Disposable mDisposable;

    protected void addTextChanged(){
        XmlManager.showKeyboard(getMActivity(),new SoftReference<>(edtLoginPhone));
        edtLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty input is drawn at size 16 and the empty field at 14.
                if(s.length() > 0){
                    edtLoginPhone.setTextSize(16);
                }else{
                    edtLoginPhone.setTextSize(14);
                }
                setTextSolidColor(checkPhone(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Empty or null input fails. With +86 the length must be exactly 11, so "1380013800" (10
     * chars) fails and "13800138000" passes; with any other area code, any non-empty input passes.
     */
    protected boolean checkPhone(CharSequence phone){
        boolean isChecked = false;
        if(!TextUtils.isEmpty(phone)){
            isChecked = true;
            if(DEFAULT_AREA_CODE.equals(mAreaCode)){
                isChecked = phone.length() == defaultPhoneLength;
            }
        }
        return isChecked;
    }
    protected void setTextSolidColor(boolean pass){
        stvLoginNext.setEnabled(pass);
        stvLoginNext.setClickable(pass);
        stvLoginNext.setTextColor(getMActivity().getResources().
                getColor(pass ? R.color.white : R.color.public_white_70per));
        stvLoginNext.setClickColor(getMActivity().getResources().
                getColor(pass ? R.color.public_black : R.color.public_color_0xff666666));
        stvLoginNext.setSolidColor(getMActivity().getResources().
                getColor(!pass ? R.color.public_color_0xff666666 : R.color.public_black));
    }
    /**
     * Runs when the timer fires; the picked code arrives as the first element of the listener's
     * codes array, since the dialog sends it as a single value.
     */
    private void selectAreaCode(){
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(tvLoginAreaCode));
        LoginDialogManager loginDialogManager = new LoginDialogManager();
        loginDialogManager.setOnItemClickListener(codes -> {
            mAreaCode = codes[0];
            tvLoginAreaCode.setText(mAreaCode);
            tvLoginAreaCode.setEnabled(true);
            // The length limit follows the code: 11 characters for +86, which is the exact length
            // checkPhone demands, and 19 for any other code.
            if(DEFAULT_AREA_CODE.equals(mAreaCode)){
                edtLoginPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            }else{
                edtLoginPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
            }
            // The pass rule depends on mAreaCode, so after a code change the current text is
            // checked again and the button is updated.
            setTextSolidColor(checkPhone(edtLoginPhone.getText().toString()));
        });
        loginDialogManager.setOnNegativeListener(() ->
                tvLoginAreaCode.setEnabled(true));
        loginDialogManager.createCountryCodeDialog(new SoftReference<>(getLifecycleActivity()),
                mAreaCode);
    }

    protected void getAreaCode(){
        ScreenUtils.hideKeyboardAndReset(getMActivity(),edtLoginPhone);
        // The area-code view stays disabled until the dialog reports a pick or a cancel, both of
        // which re-enable it, so taps on it are ignored in the meantime.
        tvLoginAreaCode.setEnabled(false);
        mDisposable = Observable.timer(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> selectAreaCode());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the pending timer keeps selectAreaCode from running after the fragment is
        // destroyed.
        if(mDisposable != null && !mDisposable.isDisposed()){
            mDisposable.dispose();
        }
    }
}
