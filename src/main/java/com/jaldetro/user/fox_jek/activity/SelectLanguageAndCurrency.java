/*
 * Lets the user choose an app language and a currency, either on first run or from settings to
 * update a logged-in account. onCreate reads the "isTrue" extra: when it is set, or when no user
 * is logged in, the screen fills the language spinner and requests the currency list from the
 * server; otherwise it goes straight to the splash screen. When the currency list arrives,
 * setCurrency fills its spinner and preselects the stored currency. A button press runs
 * updateSetting; in settings mode it saves the choice on the server before applying it, and in
 * first-run mode it stores the currency and applies the locale locally. setLocale then restarts
 * into the home or splash screen.
 */
package com.jaldetro.user.fox_jek.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.pojo.BaseModel;
import com.jaldetro.user.fox_jek.pojo.countryAndCurrencyList.CountryAndCurrencyListPojo;
import com.jaldetro.user.fox_jek.pojo.countryAndCurrencyList.CurrencyListItem;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.LocalizationUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectLanguageAndCurrency extends BaseActivity {
    private static final String TAG = "SelectLanguageAndCurren";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.spn_selectCountry)
    AppCompatSpinner spnSelectCountry;
    @BindView(R.id.spn_selectLanguage)
    AppCompatSpinner spnSelectLanguage;
    @BindView(R.id.spn_selectCurrency)
    AppCompatSpinner spnSelectCurrency;
    @BindView(R.id.btn_selectLanAndCountry)
    Button btnSelectLanAndCountry;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.btn_toolbar_back)
    ImageView btnToolbarBack;
    /**
     * The two arrays are parallel, so the language shown at spinner position i uses the code at
     * the same index. The Arabic and English buttons rely on Arabic being at 1 and English at 0.
     */
    private String[] language = {"English", "Arabic"};
    private String[] language_code = {"en", "ar"};
    /**
     * Holds the "isTrue" extra. It controls whether the choice is saved on the server, the button
     * text, whether the back button shows, and where setLocale navigates.
     */
    private boolean isTrue;
    /**
     * Stays null until the currency request succeeds; setCurrency and updateSetting both skip list
     * access while it is null.
     */
    List<CurrencyListItem> currencyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
        ButterKnife.bind(this);
        isTrue = getIntent().getBooleanExtra("isTrue", false);
        // A logged-in user who reaches this screen without the extra skips it entirely.
        if (isTrue || !MyApp.prefUtill.isUserLogin()) {
            initialization();
        }else {
            openSplashActivity();
        }
    }

    /**
     * The parameter hides the field of the same name, and its order must match language_code. If
     * the stored code matches no entry, the spinner keeps its default position 0.
     */
    private void setLanguages(String[] language) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_preferance, language);
        spnSelectLanguage.setAdapter(arrayAdapter);


        String languageCode = MyApp.prefUtill.getLanguageCode();
        Log.d(TAG, "setLanguages: "+languageCode);
        for (int i = 0; i < language_code.length; i++) {
            if (language_code[i].equals(languageCode)){
                spnSelectLanguage.setSelection(i);
                break;
            }
        }
    }

    private void setCurrency() {
        if (currencyList != null) {
            // ArrayAdapter shows each item through its toString(), so the spinner text comes from
            // CurrencyListItem.
            ArrayAdapter<CurrencyListItem> arrayAdapter = new ArrayAdapter<CurrencyListItem>(this, R.layout.custom_spinner_preferance, currencyList);
            spnSelectCurrency.setAdapter(arrayAdapter);

            String sCurrency = MyApp.prefUtill.getSelectedCurrency();
            Log.d(TAG, "setCurrency: "+sCurrency);
            // Preselection matches on the currency symbol. For example, a stored symbol equal to
            // the third item's symbol selects position 2; with no match the first item stays
            // selected.
            for (int i = 0; i < currencyList.size(); i++) {
                String currencySymbol = currencyList.get(i).getCurrencySymbol();
                Log.d(TAG, "setCurrency:=> "+currencySymbol);
                if (currencySymbol.equals(sCurrency)) {
                    spnSelectCurrency.setSelection(i);
                    break;
                }
            }
        }

    }


    private void initialization() {
        // The request is asynchronous, so the language spinner and toolbar below are ready first
        // and the currency spinner stays empty until the response fills it.
        getCountryAndLanguage();

        setLanguages(language);
        tvToolbarTitle.setText(getString(R.string.select_language));
        // First-run mode has nowhere to go back to, so the back button is hidden without freeing
        // its space and the title is centred.
        if (!isTrue) {
            btnToolbarBack.setVisibility(View.INVISIBLE);
            tvToolbarTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tvToolbarTitle.setGravity(Gravity.CENTER);
            btnSelectLanAndCountry.setText(getString(R.string.next));
        } else {
            btnSelectLanAndCountry.setText(getString(R.string.update));
        }
    }

    @OnClick({R.id.btnArabicSlAc, R.id.btnEnglishSlAc, R.id.btn_toolbar_back, R.id.btn_selectLanAndCountry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnArabicSlAc:
                // The selection is set before updateSetting so that the language it reads from the
                // spinner is the one the button stands for.
                spnSelectLanguage.setSelection(1);
                updateSetting();
                break;
            case R.id.btnEnglishSlAc:
                spnSelectLanguage.setSelection(0);
                updateSetting();
                break;
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.btn_selectLanAndCountry:
                updateSetting();
                break;
        }
    }

    /**
     * Sends the user id, access token, chosen language, the stored country code and the currency
     * symbol. The local preference and the locale change only after the server reports success.
     */
    private void updateCountryAndLanguage(final String lang, final String sCurrency) {
        if (CommonUtill.isInternetConnected(this)) {
            showProgress(true, "");
            Call<BaseModel> call = RetrofitClient.getApiInterface().updateCountryAndCurrency(MyApp.prefUtill.getUserId(),
                    MyApp.prefUtill.getAccessToken(), lang,
                    MyApp.prefUtill.getCountryCode(), sCurrency);

            call.enqueue(new Callback<BaseModel>() {
                @Override
                public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                    String API_ERROR_MSG = "";
                    if (response.isSuccessful()) {
                        BaseModel apiResModel = response.body();
                        if (apiResModel != null) {
                            // The message is looked up and assigned while the arguments are built,
                            // so it is already set when isApiStatus runs and is later passed to
                            // showProgress.
                            if (CommonUtill.isApiStatus(SelectLanguageAndCurrency.this, apiResModel.getStatus(), API_ERROR_MSG = CommonUtill.getApiMsg(SelectLanguageAndCurrency.this, apiResModel.getMessageCode()), true)) {
                                MyApp.prefUtill.setSelectedCurrency(sCurrency);
                                setLocale(lang);
                            }
                        }
                    } else {
                        // A successful response with a null body leaves the message empty, so the
                        // overlay hides without any notice.
                        API_ERROR_MSG = getString(R.string.api_fail_msg);
                    }
                    // After a successful update, setLocale has already called finish by the time
                    // this runs.
                    showProgress(false, API_ERROR_MSG);

                }

                @Override
                public void onFailure(Call<BaseModel> call, Throwable t) {
                    showProgress(false, getString(R.string.api_fail_msg));
                }
            });
        } else {
            showToast(getString(R.string.internet_conn_lost_title));
        }
    }

    private void updateSetting() {
        // Defaults to "en", the code at index 0.
        String lang = language_code[0];
        int selectedItemPosition = spnSelectLanguage.getSelectedItemPosition();
        int selectedCurrencyPosition = spnSelectCurrency.getSelectedItemPosition();
        // The stored currency (or a fixed symbol if none is stored) is used until the currency
        // list has loaded, then the selected item's symbol is used.
        String sCurrency = MyApp.prefUtill.getSelectedCurrency();
        if (TextUtils.isEmpty(sCurrency)) {
            sCurrency = "\u20b1";
        }
        if (currencyList != null) {
            sCurrency = currencyList.get(selectedCurrencyPosition).getCurrencySymbol();
        }
        // Guards against a position past the end of the code array. Position 1 gives "ar"; a
        // position of 2 or more would keep "en".
        if (language_code.length > selectedItemPosition) {
            lang = language_code[selectedItemPosition];
        }

        // In settings mode nothing changes locally until the server responds; in first-run mode
        // nothing is sent and the choice is applied at once.
        if (isTrue) {
            updateCountryAndLanguage(lang, sCurrency);
        } else {
            MyApp.prefUtill.setSelectedCurrency(sCurrency);
            setLocale(lang);
        }
    }

    public void setLocale(String lang) {
        // The toast text is read from the context that LocalizationUtil returns, so it appears in
        // the newly chosen language.
        Context context = LocalizationUtil.setLocale(this, lang);
        if (isTrue) {
            Toast.makeText(this, context.getResources().getString(R.string.update_preferences) + "", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, HomeActivity.class);
            // These flags clear the existing task and start the home screen as its new root, so no
            // earlier screen remains behind it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            openSplashActivity();
        }
    }

    private void openSplashActivity() {
        Intent intent = new Intent(this, SplashActivity.class);
        // CLEAR_TOP removes any activities above an existing splash instance, and finish removes
        // this screen so that Back cannot return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public void getCountryAndLanguage() {
        // The overlay is shown before the connection check, so the offline branch must hide it
        // again while showing the lost-connection message.
        showProgress(true, "");

        if (CommonUtill.isInternetConnected(this)) {
            Call<CountryAndCurrencyListPojo> call = RetrofitClient.getApiInterface().getCountryAndCurrency();
            call.enqueue(new Callback<CountryAndCurrencyListPojo>() {
                @Override
                public void onResponse(Call<CountryAndCurrencyListPojo> call, Response<CountryAndCurrencyListPojo> response) {
                    Log.d(TAG, "onResponse: " + response);
                    String API_ERROR_MSG = "";
                    if (response.isSuccessful()) {
                        CountryAndCurrencyListPojo model = response.body();
                        if (model != null) {
                            Log.d(TAG, "onResponse: " + model.toString());
                            // Only the currency list from the response is used; nothing here fills
                            // the country spinner.
                            currencyList = model.getCurrencyList();
                            setCurrency();
                        } else {
                            API_ERROR_MSG = getString(R.string.api_fail_msg);
                        }
                    } else {
                        API_ERROR_MSG = getString(R.string.api_fail_msg);
                    }
                    showProgress(false, API_ERROR_MSG);
                }

                @Override
                public void onFailure(Call<CountryAndCurrencyListPojo> call, Throwable t) {
                    showProgress(false, getString(R.string.api_fail_msg));
                }
            });
        } else {
            showProgress(false, getString(R.string.internet_conn_lost_title));
        }
    }

    private void showProgress(boolean isShow, String message) {
        if (isShow) {
            rlProgressbarFull.setVisibility(View.VISIBLE);
        } else {
            rlProgressbarFull.setVisibility(View.GONE);
            // An empty message means there is nothing to report, so only the overlay is hidden.
            if (!TextUtils.isEmpty(message)) {
                showToast(message);
            }
        }
    }

    private void showToast(String message) {
        // Messages appear as a snackbar anchored on the toolbar title view.
        CommonUtill.snackbarToast(tvToolbarTitle, message);
    }
}
