/*
 * Collects bids for one market type, chosen by the "mn_id" in the launch extras, checks each entry
 * against lists fetched from the server, and submits the collected list with the user's id and
 * house id. onCreate shows or hides layouts by market type id, then getRecords loads the balance,
 * the minimum bet, the date, the lookup lists, the OPEN/CLOSE spinner entries and, for some ids,
 * the special-mode grid. The submit-in-list button validates the visible fields and then either
 * appends one entry to the static newBidList or rebuilds it from a lookup. Pbidadaptor shows that
 * list, and setCalculation recounts it. In special mode, PbidAdaptorSpecial edits write into the
 * same list through updateNewBidList. The add-cash button recomputes the total, compares it with
 * the balance and calls placeBid. state_type is shared by the spinner, every bid entry and the
 * request's "session" value.
 */
package com.evsarex.ae.activity.bid;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsarex.ae.R;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.ActivityBidBinding;
import com.evsarex.ae.databinding.ItemBidDetailBinding;
import com.evsarex.ae.databinding.ItemBidSpecialBinding;
import com.evsarex.ae.model.SpinnerCategoryModel;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingleDigitActivity extends AppCompatActivity {
    ActivityBidBinding binding;
    Context context;
    Bundle bundle;
    ProgressDialog pDialog;
    GlobalMethods gm;
    /**
     * Without launch extras, houseId and housetitle stay "0" and marketTypeId stays "", so
     * getRecords sends those defaults. state_type is copied into each new entry's "type" and sent
     * as "session"; Pbidadaptor labels "1" as OPEN and any other value as CLOSE.
     */
    String houseId = "0", housetitle = "0", marketTypeId = "", state_type = "1", date_current = "";
    /**
     * marketTypeInfo supplies "mn_id", which drives every branch in this class, and "mn_title",
     * which goes into the toolbar title; both are replaced in onCreate when extras exist.
     */
    JSONObject fixtureInfo = new JSONObject(), marketTypeInfo = new JSONObject();
    /**
     * Index 0 is always the "-- Select --" placeholder with id "0"; getRecords appends OPEN ("1")
     * and/or CLOSE ("2") after it, depending on the server statuses.
     */
    ArrayList<SpinnerCategoryModel> spinner_model_state_type = new ArrayList<>();
    /**
     * Both spinner callbacks only act while this is true, and nothing in this class sets it to
     * false.
     */
    boolean is_load = true;
    /**
     * Filled from "current_balance" by getRecords; the add-cash button refuses to place bids when
     * totalAmount exceeds it, for example a total of 120 against a balance of 100.0.
     */
    Double balance = 0.0;
    /**
     * Each array is replaced wholesale by getRecords; its elements are objects read through their
     * "ms_number" key. closePana, filled from "panalist", feeds validation and autosuggestion for
     * every pana field.
     */
    JSONArray digitlist = new JSONArray(), openPanaList = new JSONArray(),
            jodiList = new JSONArray(), closePana = new JSONArray(),
            singleList = new JSONArray(), doubleList = new JSONArray(),
            singlePana = new JSONArray(), doublePana = new JSONArray(),
            triplePana = new JSONArray();
    /**
     * Objects keyed by an entered digit, pana or jodi; each value is an array of strings that the
     * submit handler expands into one bid per string for ids 22, 23, 24, 25 and 48.
     */
    JSONObject spMotor = new JSONObject(), dpMotor = new JSONObject(), panaFamily = new JSONObject(),
            cpPana = new JSONObject(), jodiFamily = new JSONObject();
    /**
     * spStatus, dpStatus and tpStatus mirror their checkboxes as 0 or 1. oddEvenType is 0 for odd
     * and 1 for even and starts at odd. totalAmount is rebuilt by setCalculation on each call.
     * openStatus and closeStatus come from the server and decide which spinner entries exist.
     */
    int closeStatus = 0, totalAmount = 0, openStatus = 0, minBet = 10, oddEvenType = 0, spStatus = 0, dpStatus = 0, tpStatus = 0;
    /**
     * Static and rebuilt on submit whenever the list is replaced or holds a single entry; it keeps
     * a reference to the array it was built with.
     */
    static Pbidadaptor adapter;
    /**
     * Grid adapter for special mode, built by setAdapterforSpecialmode over one of the lookup
     * arrays.
     */
    PbidAdaptorSpecial specialAdapter;
    /**
     * Static, so this field outlives the activity instance. onDestroy replaces it.
     */
    static JSONArray newBidList = new JSONArray();

    /**
     * Setup order matters: the extras must be parsed before getRecords, because the request
     * carries houseId and marketTypeId, and the layout visibility set here per id is later
     * adjusted again by getRecords and the spinner for ids 16 and 47.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBidBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);
        context = SingleDigitActivity.this;
        gm = new GlobalMethods(context);
        gm.setStatusBar(SingleDigitActivity.this);
        pDialog = gm.getProgressBar(context);
        // The locale comes from the stored "language" preference, defaulting to "", and is applied
        // through the helper before any text is set from extras.
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());
        bundle = getIntent().getExtras();
        spinner_model_state_type = new ArrayList<>();
        // spinnerState later selects index 1, so this placeholder shifts the first server-provided
        // state to the default position.
        spinner_model_state_type.add(new SpinnerCategoryModel("0", "-- Select --"));
        if (bundle != null) {
            housetitle = bundle.getString("title");
            houseId = bundle.getString("house");
            gm.logPrint("houseid_houseid", bundle.toString());
            try {
                // Both extras must hold JSON text; a parse failure is wrapped at the end of this
                // block into a RuntimeException, so onCreate stops before getRecords runs.
                fixtureInfo = new JSONObject(bundle.getString("fixtureInfo"));
                marketTypeInfo = new JSONObject(bundle.getString("marketType"));
                // The result is discarded; the call only throws JSONException when "mn_title" is
                // absent, before any layout has been changed.
                marketTypeInfo.getString("mn_title");
                marketTypeId = marketTypeInfo.getString("mn_id");

                // Exactly one branch matches a given id. Ids not listed here keep the layout as
                // inflated, which the final else of the submit handler treats as plain digit
                // entry.
                if (marketTypeId.equals("20")) {
                    // Id 20 shows the SP/DP/TP checkbox row; the submit handler refuses it unless
                    // at least one of them is ticked.
                    binding.spdptp.setVisibility(View.VISIBLE);
                    binding.lvMode.setVisibility(View.GONE);
                } else if (marketTypeId.equals("47")) {
                    binding.lvMode.setVisibility(View.GONE);
                    binding.lvType.setVisibility(View.GONE);
                    // Id 47 starts as "2" here, but the spinner callback overwrites state_type
                    // with the selected entry's id once it fires.
                    state_type = "2";
                } else if (marketTypeId.equals("16")) {
                    binding.lvMode.setVisibility(View.GONE);
                    binding.lvType.setVisibility(View.GONE);
                } else if (marketTypeId.equals("5") || marketTypeId.equals("33")) {
                    binding.jodilayout.setVisibility(View.VISIBLE);
                    binding.digitlayout.setVisibility(View.GONE);
                } else if (marketTypeId.equals("19")) {
                    binding.lvMode.setVisibility(View.GONE);
                    binding.lvData.setVisibility(View.GONE);
                    binding.jodilayout.setVisibility(View.VISIBLE);
                    binding.digitlayout.setVisibility(View.GONE);
                    binding.easymainlayout.setVisibility(View.GONE);
                    binding.speciallayout.setVisibility(View.VISIBLE);
                    binding.totalbidpoint.setVisibility(View.GONE);
                    binding.totalamount.setVisibility(View.GONE);
                } else if (marketTypeId.equals("13") || marketTypeId.equals("14")) {
                    binding.paanalayout.setVisibility(View.VISIBLE);
                    binding.digitlayout.setVisibility(View.GONE);
                    binding.jodilayout.setVisibility(View.GONE);
                } else if (marketTypeId.equals("15")) {
                    binding.lvMode.setVisibility(View.GONE);
                    binding.easymainlayout.setVisibility(View.GONE);
                    binding.speciallayout.setVisibility(View.VISIBLE);
                    binding.lvData.setVisibility(View.GONE);
                    binding.totalbidpoint.setVisibility(View.GONE);
                    binding.totalamount.setVisibility(View.GONE);
                    binding.modetype.specialmode.setTextColor(getResources().getColor(R.color.white));
                    binding.modetype.specialmode.setBackground(getResources().getDrawable(R.drawable.shape_radius_next_button));
                    binding.modetype.easymode.setTextColor(getResources().getColor(R.color.primary));
                    binding.modetype.easymode.setBackground(getResources().getDrawable(R.drawable.edit_text_border));
                } else if (marketTypeId.equals("17")) {
                    binding.paanalayout.setVisibility(View.GONE);
                    binding.digitlayout.setVisibility(View.GONE);
                    binding.jodilayout.setVisibility(View.GONE);
                    binding.openpaanalayout.setVisibility(View.VISIBLE);
                    binding.closepaanalayout.setVisibility(View.VISIBLE);
                    binding.lvMode.setVisibility(View.GONE);
                    binding.lvType.setVisibility(View.GONE);
                } else if (marketTypeId.equals("26")) {
                    binding.lvMode.setVisibility(View.GONE);
                    binding.digitlayout.setVisibility(View.GONE);
                    binding.oddevenselection.setVisibility(View.VISIBLE);
                    setDigitforOddEven();
                } else if (marketTypeId.equals("23") || marketTypeId.equals("22")) {
                    // Ids 22 and 23 allow up to 10 characters, and the etDigit watcher below does
                    // not auto-advance focus for them, so longer input can be typed.
                    gm.setMaxLength(binding.etDigit, 10);
                    binding.digitTextChange.setText("Enter Digit");
                    binding.lvMode.setVisibility(View.GONE);
                } else if (marketTypeId.equals("24")) {
                    binding.lvMode.setVisibility(View.GONE);
                    binding.paanalayout.setVisibility(View.VISIBLE);
                    binding.digitlayout.setVisibility(View.GONE);
                } else if (marketTypeId.equals("25") || marketTypeId.equals("48")) {
                    binding.lvMode.setVisibility(View.GONE);
                    binding.paanalayout.setVisibility(View.GONE);
                    binding.digitlayout.setVisibility(View.GONE);
                    binding.jodilayout.setVisibility(View.VISIBLE);
                }

                gm.logPrint("marketId", marketTypeId);
                Log.d("message", marketTypeInfo + "");
                binding.toolbar.txtTitle.setText(housetitle + " - " + marketTypeInfo.getString("mn_title"));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        // Called after the extras are parsed so that house and type are set in the request; the
        // lookup lists stay empty until the response arrives.
        getRecords();
        // Moves focus to points as soon as the jodi field reaches exactly two characters; typing
        // "4" then "47" jumps on the second key.
        binding.autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = String.valueOf(binding.autoCompleteTextView.getText());
                if (input.length() == 2) {
                    binding.etPoints.requestFocus();
                }
            }
        });
        // Same auto-advance as the jodi field, but at three characters, for example after "123".
        binding.autoCompletePanaView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = String.valueOf(binding.autoCompletePanaView.getText());
                if (input.length() == 3) {
                    binding.etPoints.requestFocus();
                }
            }
        });
        // Auto-advance for the digit field runs after each change, including the clearing done by
        // the submit handler.
        binding.etDigit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                gm.logPrint("check listener", "listener");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Ids 22 and 23 are skipped because their input can be up to 10 characters. Ids 16
                // and 47 move to the close pana layout, and every other id moves to points as soon
                // as one character is present.
                if (!marketTypeId.equals("23") && !marketTypeId.equals("22")) {
                    if (marketTypeId.equals("16") || marketTypeId.equals("47")) {
                       String text = String.valueOf(binding.etDigit.getText());
                       if (!text.isEmpty()) {
                            binding.closepaanalayout.requestFocus();
                        }
                    }else{
                        String text = String.valueOf(binding.etDigit.getText());
                        if (!text.isEmpty()) {
                            binding.etPoints.requestFocus();
                        }
                    }
                }


            }
        });
        // Reads every entry field, visible or not, validates only the ones the current market id
        // uses, and then builds entries, clears the fields, refreshes the list and recalculates
        // the totals.
        binding.submitbidinlist.setOnClickListener(v -> {
            String points = String.valueOf(binding.etPoints.getText());
            String digit = String.valueOf(binding.etDigit.getText());
            String selectedJodi = String.valueOf(binding.autoCompleteTextView.getText());
            String selectedPana = String.valueOf(binding.autoCompletePanaView.getText());
            String selectedOpenPana = String.valueOf(binding.autoCompleteOpenPanaView.getText());
            String selectedClosePana = String.valueOf(binding.autoCompleteClosePanaView.getText());
            String otherDigit = String.valueOf(binding.closeetDigit.getText());

            // Each failed check sets an error, moves focus and returns, so newBidList is untouched
            // unless every check for the id passes.
            if (marketTypeId.equals("5") || marketTypeId.equals("33") || marketTypeId.equals("19")) {
                if (selectedJodi.isEmpty()) {
                    binding.autoCompleteTextView.setError("Please enter valid jodi");
                    binding.autoCompleteTextView.requestFocus();
                    return;
                } else {
                    // checkIfExists compares strings exactly, so "07" and "7" are different jodis.
                    if (!checkIfExists(jodiList, selectedJodi)) {
                        binding.autoCompleteTextView.setError("Please enter valid jodi");
                        binding.autoCompleteTextView.requestFocus();
                        return;
                    }
                }
            } else if (marketTypeId.equals("13") || marketTypeId.equals("14") || marketTypeId.equals("15")) {
                if (selectedPana.isEmpty()) {
                    binding.autoCompleteTextView.setError("Please enter valid pana");
                    binding.autoCompletePanaView.requestFocus();
                    return;
                } else {
                    if (!checkIfExists(doublePana, selectedPana) && marketTypeId.equals("14")) {
                        binding.autoCompleteTextView.setError("Please enter valid pana");
                        binding.autoCompleteTextView.requestFocus();
                        return;
                    } else if (!checkIfExists(triplePana, selectedPana) && marketTypeId.equals("15")) {
                        binding.autoCompleteTextView.setError("Please enter valid pana");
                        binding.autoCompleteTextView.requestFocus();
                        return;
                    } else if (!checkIfExists(singlePana, selectedPana) && marketTypeId.equals("13")) {
                        binding.autoCompleteTextView.setError("Please enter valid pana");
                        binding.autoCompleteTextView.requestFocus();
                        return;
                    }
                }
            } else if (marketTypeId.equals("16") || marketTypeId.equals("47")) {
                if (state_type.equals("1")) {
                    if (selectedOpenPana.isEmpty()) {
                        binding.autoCompleteOpenPanaView.setError("Please enter open pana");
                        binding.autoCompleteOpenPanaView.requestFocus();
                        return;
                    } else {
                        // The open pana is validated against closePana, the same array that feeds
                        // its autosuggestion.
                        if (!checkIfExists(closePana, selectedOpenPana)) {
                            binding.autoCompleteOpenPanaView.setError("Please enter open pana");
                            binding.autoCompleteOpenPanaView.requestFocus();
                            return;
                        }
                    }
                    if (otherDigit.isEmpty()) {
                        binding.closeetDigit.setError("Please enter close digit");
                        binding.closeetDigit.requestFocus();
                        return;
                    }
                }
                if (state_type.equals("2")) {
                    if (digit.isEmpty()) {
                        binding.etDigit.setError("Please enter open Digit");
                        binding.etDigit.requestFocus();
                        return;
                    }
                    if (selectedClosePana.isEmpty()) {
                        binding.autoCompleteClosePanaView.setError("Please enter close pana");
                        binding.autoCompleteClosePanaView.requestFocus();
                        return;
                    } else {
                        if (!checkIfExists(closePana, selectedClosePana)) {
                            binding.autoCompleteClosePanaView.setError("Please enter close pana");
                            binding.autoCompleteClosePanaView.requestFocus();
                            return;
                        }
                    }
                }
            } else if (marketTypeId.equals("17")) {
                // Id 17 needs both panas, and each must be an ms_number in closePana.
                if (selectedOpenPana.isEmpty()) {
                    binding.autoCompleteOpenPanaView.setError("Please enter open pana");
                    binding.autoCompleteOpenPanaView.requestFocus();
                    return;
                } else {
                    if (!checkIfExists(closePana, selectedOpenPana)) {
                        binding.autoCompleteOpenPanaView.setError("Please enter open pana");
                        binding.autoCompleteOpenPanaView.requestFocus();
                        return;
                    }
                }
                if (selectedClosePana.isEmpty()) {
                    binding.autoCompleteClosePanaView.setError("Please enter close pana");
                    binding.autoCompleteClosePanaView.requestFocus();
                    return;
                } else {
                    if (!checkIfExists(closePana, selectedClosePana)) {
                        binding.autoCompleteClosePanaView.setError("Please enter close pana");
                        binding.autoCompleteClosePanaView.requestFocus();
                        return;
                    }
                }
            } else if (marketTypeId.equals("26")) {
                // odd/even bids are built from the digit list, no input to check
            } else if (marketTypeId.equals("20")) {
                // Id 20 needs at least one of SP, DP or TP ticked before the digit is checked.
                if (spStatus == 0 && dpStatus == 0 && tpStatus == 0) {
                    gm.showToastCenter("Please select at least one SP,DP,TP", getApplicationContext());
                    return;
                }
                if (digit.isEmpty()) {
                    binding.etDigit.setError("Please enter digit");
                    binding.etDigit.requestFocus();
                    return;
                }
            } else if (marketTypeId.equals("23") || marketTypeId.equals("22")) {
                // The digit must pass gm.checkDpNumber, and it is later used as a key into spMotor
                // or dpMotor.
                if (digit.isEmpty()) {
                    binding.etDigit.setError("Please enter valid pana motor");
                    binding.etDigit.requestFocus();
                    return;
                } else {
                    if (!gm.checkDpNumber(digit)) {
                        binding.etDigit.setError("Please enter valid pana motor");
                        binding.etDigit.requestFocus();
                        return;
                    }
                }
            } else if (marketTypeId.equals("24")) {
                // Id 24 validates by key presence in panaFamily, not through checkIfExists.
                if (selectedPana.isEmpty()) {
                    binding.autoCompletePanaView.setError("Please enter valid pana");
                    binding.autoCompletePanaView.requestFocus();
                    return;
                } else {
                    if (!panaFamily.has(selectedPana)) {
                        binding.autoCompletePanaView.setError("Please enter valid pana");
                        binding.autoCompletePanaView.requestFocus();
                        return;
                    }
                }
            } else if (marketTypeId.equals("25")) {
                // Id 25 validates by key presence in cpPana, using the text of the jodi field.
                if (selectedJodi.isEmpty()) {
                    binding.autoCompleteTextView.setError("Please enter valid jodi");
                    binding.autoCompleteTextView.requestFocus();
                    return;
                } else {
                    if (!cpPana.has(selectedJodi)) {
                        binding.autoCompletePanaView.setError("Please enter valid pana");
                        binding.autoCompletePanaView.requestFocus();
                        return;
                    }
                }
            } else if (marketTypeId.equals("48")) {
                // Id 48 validates by key presence in jodiFamily, using the text of the jodi field.
                if (selectedJodi.isEmpty()) {
                    binding.autoCompleteTextView.setError("Please enter valid jodi");
                    binding.autoCompleteTextView.requestFocus();
                    return;
                } else {
                    if (!jodiFamily.has(selectedJodi)) {
                        binding.autoCompletePanaView.setError("Please enter valid jodi");
                        binding.autoCompletePanaView.requestFocus();
                        return;
                    }
                }
            } else {
                // Any id without its own branch only needs a non-empty digit; no lookup list is
                // consulted.
                if (digit.isEmpty()) {
                    binding.etDigit.setError("Please enter valid digit");
                    binding.etDigit.requestFocus();
                    return;
                }
            }

            // Points must parse as an int above zero, so "0" is rejected and "10" passes; the
            // value is later stored as the original string.
            if (points.isEmpty() || Integer.parseInt(points) <= 0) {
                binding.etPoints.setError("Please enter point greator than 0");
                binding.etPoints.requestFocus();
                return;
            }

            try {
                // Every entry has the keys "digit", "point" and "type", with point kept as text
                // and type taken from state_type at the time of submit.
                JSONObject obj = new JSONObject();
                String[] jodi = {"5", "33", "19"};
                String[] pana = {"13", "14", "15"};
                String[] digits = {"16", "47"};
                // Ids in pattiList never get the single-entry append below; their own branches
                // replace newBidList with a freshly expanded array, so earlier entries are dropped
                // on each submit.
                String[] pattiList = {"26", "20", "23", "22", "24", "25", "48"};
                gm.logPrint("message checker", Arrays.asList(pattiList).contains(marketTypeId) + "");
                // All other ids append one entry to the existing list, so the list grows across
                // submits until a mode switch, a deletion or onDestroy.
                if(!Arrays.asList(pattiList).contains(marketTypeId)){
                    if (Arrays.asList(jodi).contains(marketTypeId)) {
                        obj.put("digit", selectedJodi);
                    } else if (Arrays.asList(pana).contains(marketTypeId)) {
                        obj.put("digit", selectedPana);
                    } else if (Arrays.asList(digits).contains(marketTypeId)) {
                        // For ids 16 and 47 the digit joins both halves with "-"; open pana "123"
                        // and close digit "6" give "123-6", while open digit "6" and close pana
                        // "123" give "6-123".
                        if (state_type.equals("1")) {
                            obj.put("digit", selectedOpenPana + "-" + otherDigit);
                        }
                        if (state_type.equals("2")) {
                            obj.put("digit", digit + "-" + selectedClosePana);
                        }
                    } else if (marketTypeId.equals("17")) {
                        // Id 17 joins open and close pana, for example "123-456".
                        obj.put("digit", selectedOpenPana + "-" + selectedClosePana);
                    } else {
                        obj.put("digit", digit);
                    }
                    obj.put("point", points);
                    obj.put("type", state_type);
                    newBidList.put(obj);
                }
                gm.logPrint("message checker2", newBidList + "");
                // Builds one entry per digitlist number of the chosen parity. If digitlist holds 0
                // through 9, odd gives 1, 3, 5, 7 and 9, each carrying the same point. Parsing to
                // int drops leading zeros from the stored digit.
                if (marketTypeId.equals("26")) {
                    newBidList = new JSONArray();
                    try {
                        for (int i = 0; i < digitlist.length(); i++) {
                            JSONObject digitObject = digitlist.getJSONObject(i);
                            int number = Integer.parseInt(digitObject.getString("ms_number"));
                            if (number % 2 != 0 && oddEvenType == 0) {
                                JSONObject newobj = new JSONObject();
                                newobj.put("digit", number + "");
                                newobj.put("point", points);
                                newobj.put("type", state_type);
                                newBidList.put(newobj);
                            }
                            if (number % 2 == 0 && oddEvenType == 1) {
                                JSONObject newobj = new JSONObject();
                                newobj.put("digit", number + "");
                                newobj.put("point", points);
                                newobj.put("type", state_type);
                                newBidList.put(newobj);
                            }
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                // The entered digit is the dpMotor key; a key that is absent makes getJSONArray
                // throw, which is rethrown as a RuntimeException.
                if (marketTypeId.equals("23")) {
                    newBidList = new JSONArray();
                    try {
                        JSONArray dpMotorList = dpMotor.getJSONArray(digit);
                        for (int i = 0; i < dpMotorList.length(); i++) {
                            String digitnew = dpMotorList.getString(i);
                            JSONObject newobj = new JSONObject();
                            newobj.put("digit", digitnew);
                            newobj.put("point", points);
                            newobj.put("type", state_type);
                            newBidList.put(newobj);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }

                // Id 20 scans closePana once per ticked box. A pana is kept when its digit sum
                // equals the entered digit, or, for a two-digit sum, when the sum's second
                // character equals the digit's first. If the helper sums "128" to 11, then
                // "11".charAt(1) is '1', so it matches digit "1".
                if (marketTypeId.equals("20")) {
                    newBidList = new JSONArray();
                    try {
                        if (spStatus == 1) {
                            for (int i = 0; i < closePana.length(); i++) {
                                JSONObject json_single = closePana.getJSONObject(i);
                                JSONObject newobj = new JSONObject();
                                String panaNumber = json_single.getString("ms_number");
                                String totalSum = String.valueOf(gm.sumOfDigitsInString(json_single.getString("ms_number")));
                                // The SP pass keeps panas that fail both same-digit checks, the DP
                                // pass keeps those with exactly two but not three, and the TP pass
                                // keeps those with exactly three; these conditions exclude each
                                // other, so no pana is added twice.
                                if (!gm.hasExactlyTwoSameDigits(panaNumber) && !gm.hasExactlyThreeSameDigits(panaNumber)) {
                                    if (totalSum.equals(digit) && totalSum.length() == 1) {
                                        newobj.put("digit", panaNumber);
                                        newobj.put("point", points);
                                        newobj.put("type", state_type);
                                        newBidList.put(newobj);
                                    } else {
                                        if (totalSum.length() == 2) {
                                            char secondDigitOfTotalSum = totalSum.charAt(1);
                                            char digitChar = digit.charAt(0);

                                            if (secondDigitOfTotalSum == digitChar) {
                                                newobj.put("digit", panaNumber);
                                                newobj.put("point", points);
                                                newobj.put("type", state_type);
                                                newBidList.put(newobj);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (dpStatus == 1) {
                            for (int i = 0; i < closePana.length(); i++) {
                                JSONObject json_single = closePana.getJSONObject(i);
                                String panaNumber = json_single.getString("ms_number");
                                String totalSum = String.valueOf(gm.sumOfDigitsInString(json_single.getString("ms_number")));
                                if (gm.hasExactlyTwoSameDigits(panaNumber) && !gm.hasExactlyThreeSameDigits(panaNumber)) {
                                    JSONObject newobj = new JSONObject();

                                    gm.logPrint("message for no", panaNumber);
                                    if (totalSum.equals(digit) && totalSum.length() == 1) {
                                        newobj.put("digit", panaNumber);
                                        newobj.put("point", points);
                                        newobj.put("type", state_type);
                                        newBidList.put(newobj);
                                    } else {
                                        if (totalSum.length() == 2) {
                                            char secondDigitOfTotalSum = totalSum.charAt(1);
                                            char digitChar = digit.charAt(0);
                                            if (secondDigitOfTotalSum == digitChar) {
                                                newobj.put("digit", panaNumber);
                                                newobj.put("point", points);
                                                newobj.put("type", state_type);
                                                newBidList.put(newobj);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (tpStatus == 1) {
                            for (int i = 0; i < closePana.length(); i++) {
                                JSONObject json_single = closePana.getJSONObject(i);
                                JSONObject newobj = new JSONObject();
                                String panaNumber = json_single.getString("ms_number");
                                if (gm.hasExactlyThreeSameDigits(panaNumber)) {
                                    String totalSum = String.valueOf(gm.sumOfDigitsInString(json_single.getString("ms_number")));
                                    if (totalSum.equals(digit) && totalSum.length() == 1) {
                                        newobj.put("digit", panaNumber);
                                        newobj.put("point", points);
                                        newobj.put("type", state_type);
                                        newBidList.put(newobj);
                                    } else {
                                        if (totalSum.length() == 2) {
                                            char secondDigitOfTotalSum = totalSum.charAt(1);
                                            char digitChar = digit.charAt(0);
                                            if (secondDigitOfTotalSum == digitChar) {
                                                newobj.put("digit", panaNumber);
                                                newobj.put("point", points);
                                                newobj.put("type", state_type);
                                                newBidList.put(newobj);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                if (marketTypeId.equals("22")) {
                    newBidList = new JSONArray();
                    try {
                        // Same expansion as id 23, but keyed into spMotor; a missing key throws
                        // and is rethrown as a RuntimeException.
                        JSONArray spMotorList = spMotor.getJSONArray(digit);
                        for (int i = 0; i < spMotorList.length(); i++) {
                            String digitnew = spMotorList.getString(i);
                            JSONObject newobj = new JSONObject();
                            newobj.put("digit", digitnew);
                            newobj.put("point", points);
                            newobj.put("type", state_type);
                            newBidList.put(newobj);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                if (marketTypeId.equals("24")) {
                    newBidList = new JSONArray();
                    try {
                        // The pana chosen for id 24 selects one panaFamily array, and each string
                        // in it becomes a separate bid with the same point and type.
                        JSONArray familyPanaList = panaFamily.getJSONArray(selectedPana);
                        for (int i = 0; i < familyPanaList.length(); i++) {
                            String digitnew = familyPanaList.getString(i);
                            JSONObject newobj = new JSONObject();
                            newobj.put("digit", digitnew);
                            newobj.put("point", points);
                            newobj.put("type", state_type);
                            newBidList.put(newobj);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                if (marketTypeId.equals("25")) {
                    newBidList = new JSONArray();
                    try {
                        // The jodi field's text selects a cpPana array for id 25, and every string
                        // in it becomes a bid.
                        JSONArray cyclePanaList = cpPana.getJSONArray(selectedJodi);
                        for (int i = 0; i < cyclePanaList.length(); i++) {
                            String digitnew = cyclePanaList.getString(i);
                            JSONObject newobj = new JSONObject();
                            newobj.put("digit", digitnew);
                            newobj.put("point", points);
                            newobj.put("type", state_type);
                            newBidList.put(newobj);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                if (marketTypeId.equals("48")) {
                    newBidList = new JSONArray();
                    try {
                        // The jodi field's text selects a jodiFamily array for id 48, expanded the
                        // same way as ids 24 and 25.
                        JSONArray familyJodiList = jodiFamily.getJSONArray(selectedJodi);
                        for (int i = 0; i < familyJodiList.length(); i++) {
                            String digitnew = familyJodiList.getString(i);
                            JSONObject newobj = new JSONObject();
                            newobj.put("digit", digitnew);
                            newobj.put("point", points);
                            newobj.put("type", state_type);
                            newBidList.put(newobj);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                // For id 20 the digit and points stay in their fields after a submit; every other
                // id clears them.
                if (!marketTypeId.equals("20")) {
                    binding.etDigit.setText("");
                    binding.etPoints.setText("");
                }
                // These entry fields are cleared for every id, so the auto-advance watchers see
                // empty text and do not move focus.
                binding.autoCompleteOpenPanaView.setText("");
                binding.autoCompleteClosePanaView.setText("");
                binding.autoCompletePanaView.setText("");
                binding.autoCompleteTextView.setText("");
                binding.closeetDigit.setText("");
                // A new adapter is built when the list has just one entry or the id replaced the
                // array, so the adapter holds the current newBidList object. Otherwise the
                // existing adapter already holds that same array, and notifyDataSetChanged redraws
                // the appended entry.
                if (newBidList.length() == 1 || Arrays.asList(pattiList).contains(marketTypeId)) {
                    if (adapter != null) {
                        // Setting the field to null and then passing it to setAdapter detaches the
                        // old adapter from the RecyclerView before the new one is attached.
                        adapter = null;
                        binding.biddetail.recyclerViewChartrate.setAdapter(adapter);
                    }
                    adapter = new Pbidadaptor(getApplicationContext(), newBidList);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.biddetail.recyclerViewChartrate.setLayoutManager(layoutManager);
                    binding.biddetail.recyclerViewChartrate.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // Recounts entries and the point total from newBidList and posts focus requests
                // back to the entry fields.
                setCalculation(true);


            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        });
        // Easy mode shows the entry area, the list and the totals. It replaces newBidList with an
        // empty array and points the adapter at that same array, so the visible list empties and
        // later appends reach it.
        binding.modetype.easymode.setOnClickListener(view -> {
            binding.modetype.easymode.setTextColor(getResources().getColor(R.color.white));
            binding.modetype.easymode.setBackground(getResources().getDrawable(R.drawable.shape_radius_next_button));
            binding.modetype.specialmode.setTextColor(getResources().getColor(R.color.primary));
            binding.modetype.specialmode.setBackground(getResources().getDrawable(R.drawable.edit_text_border));
            binding.easymainlayout.setVisibility(View.VISIBLE);
            binding.speciallayout.setVisibility(View.GONE);
            binding.lvData.setVisibility(View.VISIBLE);
            binding.totalbidpoint.setVisibility(View.VISIBLE);
            binding.totalamount.setVisibility(View.VISIBLE);
            // Switching modes discards the collected bids.
            newBidList = new JSONArray();
            if (adapter != null) {
                adapter.newBidList = newBidList;
                adapter.notifyDataSetChanged();
            }
        });
        // Special mode hides the list and the totals and resets the bids the same way. Later edits
        // in the grid rebuild newBidList through updateNewBidList without recalculating, so the
        // total is only refreshed when add-cash calls setCalculation.
        binding.modetype.specialmode.setOnClickListener(view -> {
            binding.modetype.specialmode.setTextColor(getResources().getColor(R.color.white));
            binding.modetype.specialmode.setBackground(getResources().getDrawable(R.drawable.shape_radius_next_button));
            binding.modetype.easymode.setTextColor(getResources().getColor(R.color.primary));
            binding.modetype.easymode.setBackground(getResources().getDrawable(R.drawable.edit_text_border));
            binding.easymainlayout.setVisibility(View.GONE);
            binding.speciallayout.setVisibility(View.VISIBLE);

            binding.lvData.setVisibility(View.GONE);
            binding.totalbidpoint.setVisibility(View.GONE);
            binding.totalamount.setVisibility(View.GONE);
            // Switching modes discards the collected bids.
            newBidList = new JSONArray();
            if (adapter != null) {
                adapter.newBidList = newBidList;
                adapter.notifyDataSetChanged();
            }
        });
        // Listeners for the SP, DP and TP checkboxes
        binding.checkboxSp.setOnClickListener(view -> {
            // The flag is read only by the id 20 branches of the submit handler.
            if (binding.checkboxSp.isChecked()) {

                spStatus = 1;
            } else {
                spStatus = 0;

            }
        });
        binding.checkboxDp.setOnClickListener(view -> {
            if (binding.checkboxDp.isChecked()) {

                dpStatus = 1;
            } else {
                dpStatus = 0;

            }
        });
        binding.checkboxTp.setOnClickListener(view -> {
            if (binding.checkboxTp.isChecked()) {

                tpStatus = 1;
            } else {
                tpStatus = 0;

            }
        });
        // setCalculation(false) first rebuilds totalAmount from the current newBidList without
        // moving focus, so edits made in special mode are counted. The request is sent only for a
        // non-empty list whose total is positive and not above balance.
        binding.btnAddCash.setOnClickListener(view -> {
            setCalculation(false);
            if (newBidList.length() <= 0) {
                gm.showToastCenter("Please enter digit", SingleDigitActivity.this);
                return;
            } else if (totalAmount <= 0) {
                gm.showToastCenter("Amount should greator than 0", SingleDigitActivity.this);
                return;
            } else if (totalAmount > balance) {
                gm.showToastCenter("Low Balance", SingleDigitActivity.this);
                return;
            }
            placeBid();
        });
        // finish leads to onDestroy, which empties the static bid list so the next launch starts
        // with no entries.
        binding.toolbar.imgBack.setOnClickListener(view -> {
            finish();
        });

    }

    /**
     * Shows the given lookup array in a two-column grid. The adapter writes "point" into these
     * same objects, so typed points stay on the lookup elements until getRecords replaces the
     * arrays.
     */
    public void setAdapterforSpecialmode(JSONArray list) {
        specialAdapter = new PbidAdaptorSpecial(getApplicationContext(), list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerViewSpecial.setLayoutManager(gridLayoutManager);
        binding.recyclerViewSpecial.setAdapter(specialAdapter);
    }


    /**
     * Each row comes from a lookup element. Rows whose "type" is "header" show only ms_number as a
     * heading, and every other row shows the number with a point field whose edits go into
     * newBidList.
     */
    public class PbidAdaptorSpecial extends RecyclerView.Adapter<PbidAdaptorSpecial.RecyclerViewHolder> {
        Context contextsp;
        JSONArray spbidlistItem;

        public PbidAdaptorSpecial(Context context, JSONArray spbidlist) {
            this.contextsp = context;
            this.spbidlistItem = spbidlist;
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemBidSpecialBinding itemBidSpecialBinding = ItemBidSpecialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(itemBidSpecialBinding);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
            try {
                // The holder's current adapter position is used rather than the bound position
                // argument.
                JSONObject item = this.spbidlistItem.getJSONObject(holder.getAdapterPosition());
                holder.bindingSpecialItem.headerdigit.setVisibility(View.GONE);
                // Elements without "type" are treated as normal entry rows; the header check only
                // applies when the key exists.
                if (item.has("type")) {
                    String digitnumber = item.getString("ms_number");
                    String itemType = item.getString("type");
                    // A header row hides its input, and an empty ms_number hides the heading as
                    // well, leaving the row blank.
                    if (itemType.equals("header")) {
                        holder.bindingSpecialItem.rlEditMobile.setVisibility(View.GONE);
                        if (!digitnumber.isEmpty()) {
                            holder.bindingSpecialItem.headerdigit.setText(digitnumber);
                            holder.bindingSpecialItem.headerdigit.setVisibility(View.VISIBLE);
                        } else {
                            holder.bindingSpecialItem.headerdigit.setVisibility(View.GONE);
                        }
                    } else {
                        holder.bindingSpecialItem.digitnumber.setText(item.getString("ms_number"));
                        holder.bindingSpecialItem.rlEditMobile.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.bindingSpecialItem.digitnumber.setText(item.getString("ms_number"));
                    holder.bindingSpecialItem.rlEditMobile.setVisibility(View.VISIBLE);
                }
                // The watcher from the holder's previous binding is removed before setText;
                // otherwise setting this row's text would fire the old watcher and write the value
                // into the previously bound item and newBidList.
                holder.bindingSpecialItem.etPhone.removeTextChangedListener(holder.textWatcher);
                // Restores any point typed earlier for this element, or clears the field, so
                // recycled rows do not show another item's value.
                holder.bindingSpecialItem.etPhone.setText(item.optString("point", ""));

                // A fresh watcher is created on each bind so it captures this row's item; it is
                // stored on the holder so the next bind can detach it.
                holder.textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // No operation needed
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Runs on every keystroke, so typing "25" updates the item and the list
                        // with "2" and then with "25"; deleting back to "" removes the bid.
                        String newPoint = s.toString();
                        try {
                            // Writing the point into the lookup element lets onBindViewHolder
                            // restore it after the row scrolls away and back.
                            item.put("point", newPoint);
                            updateNewBidList(item, newPoint);
                            gm.logPrint("message check", newBidList + "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // No operation needed
                    }
                };
                holder.bindingSpecialItem.etPhone.addTextChangedListener(holder.textWatcher);

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

        }

        @Override
        public int getItemCount() {
            return spbidlistItem.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {
            ItemBidSpecialBinding bindingSpecialItem;
            /**
             * The watcher currently attached to etPhone, kept only so onBindViewHolder can remove
             * it before rebinding.
             */
            TextWatcher textWatcher;

            public RecyclerViewHolder(ItemBidSpecialBinding itemBidSpecialBinding) {
                super(itemBidSpecialBinding.getRoot());
                bindingSpecialItem = itemBidSpecialBinding;
            }
        }

        /**
         * Merges one special-mode edit into newBidList by matching "digit" against the item's
         * ms_number. Every matching entry gets the new point, and a new entry with the current
         * state_type is appended when none matches. An emptied point removes the entry, and an empty
         * edit adds none.
         */
        private void updateNewBidList(JSONObject item, String newPoint) throws JSONException {
            // A rebuilt array is used instead of editing in place, so entries whose point has
            // become empty can be dropped during the same pass.
            boolean found = false;
            JSONArray updatedBidList = new JSONArray();
            String digit = item.getString("ms_number");
            if (newBidList.length() > 0) {
                for (int i = 0; i < newBidList.length(); i++) {
                    JSONObject newObj = newBidList.getJSONObject(i);
                    // The match is exact on the string, so entries made in easy mode with joined
                    // digits such as "123-6" never match a grid number.
                    if (newObj.getString("digit").equals(digit)) {
                        newObj.put("point", newPoint);
                        found = true;
                    }
                    if (!newObj.getString("point").isEmpty()) updatedBidList.put(newObj);
                }
                // A new entry is added only when no entry matched and the new point is non-empty;
                // the current state_type is captured at that moment.
                if (found == false && !newPoint.isEmpty()) {
                    JSONObject newBid = new JSONObject();
                    newBid.put("digit", digit);
                    newBid.put("point", newPoint);
                    newBid.put("type", state_type);
                    updatedBidList.put(newBid);
                }
            } else if (!newPoint.isEmpty()) {
                JSONObject newBid = new JSONObject();
                newBid.put("digit", digit);
                newBid.put("point", newPoint);
                newBid.put("type", state_type);
                updatedBidList.put(newBid);
            }
            // The outer static field now refers to the rebuilt array, which both setCalculation
            // and placeBid read.
            newBidList = updatedBidList;
        }
    }

    /**
     * Linear scan over the elements' "ms_number" with exact string equality. An empty array
     * returns false, and a malformed element logs the JSONException and returns false without
     * checking the remaining elements.
     */
    public static boolean checkIfExists(JSONArray jsonArray, String searchString) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject.getString("ms_number").equals(searchString)) {
                    return true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Only the listener is attached here; oddEvenType keeps its initial 0, meaning odd, until a
     * radio change, and each change shows a toast naming the choice.
     */
    public void setDigitforOddEven() {

        binding.oddevengroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkId) {
                if (checkId == R.id.radio_odd_digit) {
                    oddEvenType = 0;
                    Toast.makeText(getApplicationContext(), "Odd Digit Selected", Toast.LENGTH_SHORT).show();
                } else if (checkId == R.id.radio_even_digit) {
                    oddEvenType = 1;
                    Toast.makeText(getApplicationContext(), "Even Digit Selected", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends the collected list as a JSON string, with totalAmount in both "grand_total" and
     * "amount" and state_type as "session". The add-cash handler recalculates totalAmount just
     * before calling this. The dialog is hidden on every path.
     */
    public void placeBid() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PreferenceManager.readString(this, "id", ""));
        params.put("house_id", houseId);
        params.put("grand_total", "" + totalAmount);
        params.put("amount", "" + totalAmount);
        params.put("place_bet_array", newBidList.toString());
        params.put("type_id", marketTypeId);
        params.put("session", state_type);
        // Without a connection no request is made; the dialog shown above is hidden and a network
        // error is shown.
        if (gm.isConnectingToInternet()) {
            ApiCalls apiCall = GetInstance.getRetrofit(this).create(ApiCalls.class);
            Call<String> call = apiCall.placebid(params);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The dialog is hidden before the body is inspected, so an empty body or a
                    // parse error does not leave it on screen.
                    pDialog.hide();
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }

                    String body = response.body();

                    Log.d("customer market list Detail", body);
                    try {
                        JSONObject res = new JSONObject(body);
                        String message = res.optString("message");
                        // A "message" of "ok", in any case, closes the activity and leaves the
                        // bids to onDestroy; any other value shows the "notification" text, which
                        // optString turns into "" when absent.
                        if (message.equalsIgnoreCase("ok")) {
                            gm.showToast("Bid Place Successfully");
                            finish();

                        } else {
                            String msg = res.optString("notification");
                            gm.showToast(msg);
                        }

                    } catch (JSONException e) {
                        gm.showToast("message ==== " + e.toString());
                        pDialog.hide();

                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    pDialog.hide();

                    gm.showToast(t.toString());

                }
            });

        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.hide();

        }
    }


    /**
     * Requests the market details for the current house and type. On an "ok" message it replaces
     * the lookups and statuses and then sets up autosuggestion, layouts, the special grid and the
     * spinner. Any other message only hides the dialog.
     */
    public void getRecords() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PreferenceManager.readString(SingleDigitActivity.this, "id", ""));
        params.put("house_id", houseId);
        params.put("type", marketTypeId);
        if (gm.isConnectingToInternet()) {
            ApiCalls apiCall = GetInstance.getRetrofit(SingleDigitActivity.this).create(ApiCalls.class);
            Call<String> call = apiCall.getMarketDetail(params);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    pDialog.hide();
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }

                    String body = response.body();

                    Log.d("customer market list Detail", body);
                    // Keys are read one by one, so a missing key stops at that point: earlier
                    // fields keep their new values and later ones, including the spinner setup,
                    // are skipped, and the error is shown as a toast.
                    try {
                        JSONObject res = new JSONObject(body);
                        String message = res.optString("message");
                        if (message.equalsIgnoreCase("ok")) {
                            // Both values arrive as strings and are parsed here; balance is later
                            // compared with the int totalAmount.
                            balance = Double.parseDouble(res.getString("current_balance"));
                            minBet = Integer.parseInt(res.getString("min_bet"));
                            binding.dateandtype.etDate.setText(res.getString("date_current"));
                            digitlist = res.getJSONArray("digitlist");
                            openPanaList = res.getJSONArray("open_pana");
                            closePana = res.getJSONArray("panalist");
                            jodiList = res.getJSONArray("jodilist");
                            singleList = res.getJSONArray("single_list");
                            doubleList = res.getJSONArray("double_list");
                            doublePana = res.getJSONArray("double_pana");
                            singlePana = res.getJSONArray("single_pana");
                            triplePana = res.getJSONArray("triple_pana");
                            cpPana = res.getJSONObject("cppana");
                            jodiFamily = res.getJSONObject("jodifamily");
                            spMotor = res.getJSONObject("spmotor");
                            dpMotor = res.getJSONObject("dpmotor");
                            panaFamily = res.getJSONObject("panafamily");
                            // The jodi field suggests from jodiList, while all three pana fields
                            // suggest from closePana, the same list used to validate them.
                            gm.setAutoSuggestion(binding.autoCompleteTextView, jodiList, getApplicationContext());
                            gm.setAutoSuggestion(binding.autoCompletePanaView, closePana, getApplicationContext());
                            gm.setAutoSuggestion(binding.autoCompleteOpenPanaView, closePana, getApplicationContext());
                            gm.setAutoSuggestion(binding.autoCompleteClosePanaView, closePana, getApplicationContext());
                            openStatus = Integer.parseInt(res.getString("open_status"));
                            closeStatus = Integer.parseInt(res.getString("close_status"));
                            // OPEN, with id "1", is placed directly after the placeholder, so it
                            // becomes the default selection when present.
                            if (openStatus == 1) {
                                spinner_model_state_type.add(new SpinnerCategoryModel("1", "OPEN"));
                            }

                            // Id 16 with open status 1 starts in the open-pana plus close-digit
                            // layout. Id 16 with open status 0, and id 47 in every case, start
                            // with digit plus close pana; the spinner can switch between them
                            // later.
                            if(openStatus==1 && marketTypeId.equals("16")) {
                                binding.paanalayout.setVisibility(View.GONE);
                                binding.digitlayout.setVisibility(View.GONE);
                                binding.jodilayout.setVisibility(View.GONE);
                                binding.openpaanalayout.setVisibility(View.VISIBLE);
                                binding.closepaanalayout.setVisibility(View.GONE);
                                binding.closedigitlayout.setVisibility(View.VISIBLE);
                                binding.lvMode.setVisibility(View.GONE);
                            }
                            if((openStatus==0 && marketTypeId.equals("16"))
                                    ||marketTypeId.equals("47")){
                                binding.paanalayout.setVisibility(View.GONE);
                                binding.digitlayout.setVisibility(View.VISIBLE);
                                binding.jodilayout.setVisibility(View.GONE);
                                binding.openpaanalayout.setVisibility(View.GONE);
                                binding.closepaanalayout.setVisibility(View.VISIBLE);
                                binding.closedigitlayout.setVisibility(View.GONE);
                                binding.lvMode.setVisibility(View.GONE);
                            }

                            // Only ids 5, 33, 18, 15, 19, 13 and 14 get a special grid, each
                            // backed by the array named in its branch; other ids leave
                            // recyclerViewSpecial without an adapter.
                            if (marketTypeId.equals("5") ||
                                    marketTypeId.equals("33")) {
                                setAdapterforSpecialmode(jodiList);
                            }

                            if (marketTypeId.equals("18")) {
                                setAdapterforSpecialmode(digitlist);
                            }
                            if (marketTypeId.equals("15") || marketTypeId.equals("19")) {
                                setAdapterforSpecialmode(closePana);
                            }
                            if (marketTypeId.equals("13")) {
                                setAdapterforSpecialmode(singleList);
                            }
                            if(marketTypeId.equals("14")){
                                setAdapterforSpecialmode(doubleList);
                            }
                            // CLOSE is added when close status is 1, except for ids 5, 33, 19 and
                            // 48. For example, open status 0, close status 1 and id 16 give
                            // [placeholder, CLOSE], so index 1 selects CLOSE and state_type
                            // becomes "2".
                            if (closeStatus == 1 && !marketTypeId.equals("5") &&
                                    !marketTypeId.equals("33") &&
                                    !marketTypeId.equals("19") && !marketTypeId.equals("48")) {
                                spinner_model_state_type.add(new SpinnerCategoryModel("2", "CLOSE"));
                                spinnerState();
                            } else {

                                spinnerState();
                            }


                        }

                    } catch (JSONException e) {
                        gm.showToast("message ==== " + e.toString());
                        pDialog.hide();

                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    pDialog.hide();

                    gm.showToast(t.toString());

                }
            });

        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.hide();

        }

    }

    /**
     * With showCursor true, each focus request is posted and runs after the current work on the UI
     * thread, in the order written; a later request that succeeds takes focus from an earlier one.
     */
    public void setCalculation(Boolean showCursor) {
        if (showCursor) {
            binding.etDigit.post(() -> {
                binding.etDigit.requestFocus();
            });
            binding.autoCompleteTextView.post(() -> {
                binding.autoCompleteTextView.requestFocus();
            });
            binding.autoCompletePanaView.post(() -> {
                binding.autoCompletePanaView.requestFocus();
            });
            binding.autoCompleteOpenPanaView.post(() -> {
                binding.autoCompleteOpenPanaView.requestFocus();
            });
        }
        // The count is the number of entries, not points. Entries with points "10" and "25" give a
        // count of 2 and a total of 35, and an empty list gives 0 and 0.
        int bidCount = newBidList.length();
        binding.bidcount.setText(String.valueOf(bidCount));
        totalAmount = 0;
        gm.logPrint("message", newBidList + "");
        for (int i = 0; i < newBidList.length(); i++) {
            try {
                JSONObject newObj = newBidList.getJSONObject(i);
                totalAmount += Integer.parseInt(newObj.getString("point"));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        binding.totalamountbottom.setText(String.valueOf(totalAmount));
    }

    /**
     * Builds the state spinner from spinner_model_state_type and selects index 1, the first entry
     * after the placeholder. The listener receives that initial selection as well, which is how
     * state_type follows the server-provided states.
     */
    public void spinnerState() {
        ArrayAdapter<SpinnerCategoryModel> stateAdapter = new ArrayAdapter<SpinnerCategoryModel>(context, R.layout.spinner_row, spinner_model_state_type);
        binding.dateandtype.spinnerState.setAdapter(stateAdapter);
        binding.dateandtype.spinnerState.setSelection(1);

        binding.dateandtype.spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (is_load) {
                    SpinnerCategoryModel model = (SpinnerCategoryModel) parent.getSelectedItem();
                    state_type = model.getId();
                    // For ids 16 and 47, CLOSE shows the digit field labelled "Enter Open Digit"
                    // with the close pana field, matching the "digit-closepana" entry. OPEN shows
                    // open pana with the close digit, matching "openpana-digit". Other ids only
                    // change state_type.
                    if ((state_type.equals("2") && marketTypeId.equals("16")) ||
                            (state_type.equals("2") && marketTypeId.equals("47"))) {
                        binding.paanalayout.setVisibility(View.GONE);
                        binding.digitlayout.setVisibility(View.VISIBLE);
                        binding.digitTextChange.setText("Enter Open Digit");
                        binding.jodilayout.setVisibility(View.GONE);
                        binding.openpaanalayout.setVisibility(View.GONE);
                        binding.closepaanalayout.setVisibility(View.VISIBLE);
                        binding.closedigitlayout.setVisibility(View.GONE);
                    }
                    if ((state_type.equals("1") && marketTypeId.equals("16")) ||
                            (state_type.equals("1") && marketTypeId.equals("47"))) {
                        binding.paanalayout.setVisibility(View.GONE);
                        binding.digitlayout.setVisibility(View.GONE);
                        binding.jodilayout.setVisibility(View.GONE);
                        binding.openpaanalayout.setVisibility(View.VISIBLE);
                        binding.closepaanalayout.setVisibility(View.GONE);
                        binding.closedigitlayout.setVisibility(View.VISIBLE);
                    }
                    Log.d("ContentValues", "onItemSelected state_type:" + state_type);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to "1" when the selection disappears.
                if (is_load) {
                    state_type = "1";
                    Log.d("ContentValues", "onNothingSelected state_type:" + state_type);
                }
            }
        });
    }

    /**
     * Shows each bid's digit, point and an OPEN label for type "1" or CLOSE for any other type.
     * Its trash button removes entries from the array this adapter holds.
     */
    public class Pbidadaptor extends RecyclerView.Adapter<Pbidadaptor.RecyclerViewHolder> {

        Context context;
        /**
         * This field shadows the activity's static newBidList and keeps the array passed in, even
         * after the outer field is reassigned; the mode switches point it at the new list.
         */
        JSONArray newBidList;

        public Pbidadaptor(Context context, JSONArray newBidList) {
            this.context = context;
            this.newBidList = newBidList;
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemBidDetailBinding itembid = ItemBidDetailBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new RecyclerViewHolder(itembid);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
            try {
                JSONObject newObj = newBidList.getJSONObject(position);
                holder.bindingItem.digit.setText(newObj.getString("digit"));
                holder.bindingItem.point.setText(newObj.getString("point"));
                if (newObj.getString("type").equals("1")) {
                    holder.bindingItem.type.setText("OPEN");
                } else {
                    holder.bindingItem.type.setText("CLOSE");
                }
                // The click listener is rebound on each bind and asks the holder for its current
                // position at click time, because the bound position can shift after earlier rows
                // are removed.
                holder.bindingItem.trash.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int currentPosition = holder.getAdapterPosition();
                        if (currentPosition != RecyclerView.NO_POSITION) {
                            // After removal, setCalculation recounts from the outer newBidList and
                            // refreshes the count and total shown at the bottom.
                            newBidList.remove(currentPosition);
                            notifyItemRemoved(currentPosition);
                            // Rebinds the rows after the removed one so their displayed data
                            // matches their new positions.
                            notifyItemRangeChanged(currentPosition, newBidList.length());
                            setCalculation(true);
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return newBidList.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {

            ItemBidDetailBinding bindingItem;

            public RecyclerViewHolder(@NonNull ItemBidDetailBinding itembid) {
                super(itembid.getRoot());
                bindingItem = itembid;
            }
        }
    }

    /**
     * Because newBidList is static, it is emptied here so a later launch does not inherit old
     * bids; both RecyclerViews are then detached from their adapters.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        newBidList = new JSONArray();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        binding.biddetail.recyclerViewChartrate.setAdapter(null);
        binding.recyclerViewSpecial.setAdapter(null);
    }
}
