/*
 * Lets a user build a list of bids for one house and market type and send them all in one request.
 * onCreate reads the house and market-type JSON from the intent extras, picks which keypad to
 * show, empties the shared bid list and starts getRecords. The getRecords response sets the
 * balance, the single and double pana lists and the OPEN/CLOSE session choices. A digit-key tap
 * appends one entry, while a pana-key tap appends every pana from the matching list that passes
 * the digit-sum test; both paths then recompute the entry count and totalAmount. The submit button
 * checks the list, the total and the balance before placebid posts the whole list as one JSON
 * string, and the nested adapter shows the entries and deletes them one at a time.
 */
package com.evsarex.ae.activity.bid;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsarex.ae.R;
import com.evsarex.ae.api.ApiCalls;
import com.evsarex.ae.api.GetInstance;
import com.evsarex.ae.databinding.ActivityBulkBinding;
import com.evsarex.ae.databinding.ItemBidDetailBinding;
import com.evsarex.ae.model.SpinnerCategoryModel;
import com.evsarex.ae.utils.GlobalMethods;
import com.evsarex.ae.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in instance fields that the Retrofit callbacks, the click listeners and the
 * nested adapter all read and write on the main thread. newBidList and adapter are static, so the
 * adapter's delete handler reaches them through the class name.
 */
public class BulkActivity extends AppCompatActivity {


    ActivityBulkBinding binding;
    Context context;
    GlobalMethods gm;
    ProgressDialog pDialog;

    /**
     * Both spinner callbacks check this flag, and nothing in this class sets it to false.
     */
    boolean is_load=true;

    Bundle bundle;
    /**
     * Session id written into the type field of each new entry and sent as session by placebid. It
     * starts at "1", spinnerState resets it to "1", and after that it follows the id of the
     * selected spinner item, or becomes "" when nothing is selected.
     */
    String state_type="1";

    /**
     * Created on the first call to setFilterPana, when the list view has no adapter yet. Until
     * then it keeps the value from any earlier screen instance, or null.
     */
    static PbidadaptorBulk adapter;

    /**
     * Set by setDigitCalculation or setCalculation, whichever ran last. The button check and
     * grand_total in placebid read it without recomputing it.
     */
    int totalAmount=0;

    /**
     * Choices for the session spinner, always in the order "-- Select --", then OPEN if added,
     * then CLOSE if added. spinnerState relies on this order when it selects index 1.
     */
    ArrayList<SpinnerCategoryModel> spinner_model_state_type=new ArrayList<>();

    /**
     * Parses the extras before starting getRecords, because getRecords sends houseId and
     * marketTypeId as request parameters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityBulkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context=BulkActivity.this;
        gm=new GlobalMethods(context);
        GlobalMethods.setStatusBar(BulkActivity.this);
        pDialog = GlobalMethods.getProgressBar(context);
        gm.setLocale(PreferenceManager.readString(context, "language",""),getApplicationContext());
        bundle = getIntent().getExtras();
        binding.dateandtype.etDate.setText(GlobalMethods.getDateTime());

        // Placeholder entry with id "0" at index 0. getRecords appends the real sessions after it,
        // so index 1 is always the first real session.
        spinner_model_state_type=new ArrayList<>();
        spinner_model_state_type.add(new SpinnerCategoryModel("0","-- Select --"));

        // Replaces the static list with a new empty array, so entries from an earlier visit to
        // this screen never reach the new count, total or request.
        newBidList=new JSONArray();

        // With no extras, houseId stays "0" and marketTypeId stays "", so neither keypad is shown,
        // pana keys do nothing, and getRecords still runs with those defaults.
        if(bundle!=null){
            housetitle=bundle.getString("title");
            houseId=bundle.getString("house");
            GlobalMethods.logPrint("houseid_houseid",bundle.toString());
            try {
                fixtureInfo=new JSONObject(bundle.getString("fixtureInfo"));

                marketTypeInfo=new JSONObject(bundle.getString("marketType"));
                // The value is thrown away, but getString throws when mn_title is missing, so a
                // market type without a title fails here, before any view has changed.
                marketTypeInfo.getString("mn_title");
                marketTypeId=marketTypeInfo.getString("mn_id");
                binding.addbutton.setVisibility(View.GONE);

                // Type "32" shows the single-digit keypad whose keys are wired in
                // setSingleDigitClick.
                if(marketTypeId.equals("32")){
                    binding.keypaddata.setVisibility(View.VISIBLE);
                }
                // Types "34" and "35" show the pana-digit keys from setSingleDigitpanaClick, which
                // draw from singlePana and doublePana respectively.
                if(marketTypeId.equals("35") || marketTypeId.equals("34")){
                    binding.bulkdigit.setVisibility(View.VISIBLE);
                }

                Log.d("message",""+marketTypeInfo);
                binding.toolbar.txtTitle.setText(housetitle+" - "+marketTypeInfo.getString("mn_title"));

            } catch (JSONException e) {
                // A malformed fixtureInfo or marketType extra ends onCreate with an unchecked
                // exception instead of opening a half-filled screen.
                throw new RuntimeException(e);
            }
        }

        // Runs asynchronously, so balance, singlePana and doublePana keep their empty defaults
        // until the response arrives, and taps made before then work against those defaults.
        getRecords();
        binding.toolbar.imgBack.setOnClickListener(v->{
            finish();
        });

        // Checks run in order: the list must be non-empty, totalAmount must be positive, and
        // totalAmount must not exceed balance. For example, a total of 150 against a balance of
        // 100.0 shows "Low Balance". Before getRecords succeeds, balance is 0.0, so any positive
        // total is refused.
        binding.btnAddCash.setOnClickListener(v->{
            if(newBidList.length()<=0){
                GlobalMethods.showToastCenter("Please enter digit",BulkActivity.this);
            }else{
                if(totalAmount>0){
                    if(totalAmount>balance){
                        GlobalMethods.showToastCenter("Low Balance",BulkActivity.this);
                    }else{
                        placebid();
                    }
                }else{
                    GlobalMethods.showToastCenter("Amount should greator than 0",BulkActivity.this);
                }
            }
        });
        // Registers listeners on all ten keys of the single-digit keypad; they only have an effect
        // when that keypad is visible.
        setSingleDigitClick();

        // Registers the ten pana-digit keys. Their handlers read marketTypeId when tapped, not
        // when registered.
        setSingleDigitpanaClick();
    }
    /**
     * Holds one JSONObject per bid, with point kept as the exact text typed, type as state_type at
     * the moment of the tap, and digit as either the key's digit or a full pana number. The
     * keypad, pana and delete handlers, placebid and the adapter all share this single array.
     */
    static JSONArray newBidList=new JSONArray();


    /**
     * Adds up the points for each single digit 0 to 9 across the whole list and writes the count,
     * the total and the per-key labels. It rescans the list each time instead of adding only the
     * newest entry.
     */
    public void setDigitCalculation(){

        GlobalMethods.logPrint("message newBidList", ""+newBidList);
        int oneTotal=0,twoTotal=0,threeTotal=0,fourTotal=0,fiveTotal=0,
                sixTotal=0,sevenTotal=0,eightTotal=0,nineTotal=0,zeroTotal=0;
        // An entry adds to a total only when its digit is exactly one of "0" to "9", so pana
        // entries such as "128" add to none of the ten totals.
        for (int i = 0; i < newBidList.length(); i++) {
            try {
                JSONObject jsonObject=newBidList.getJSONObject(i);

                 oneTotal+=jsonObject.getString("digit").equals("1")?Integer.parseInt(jsonObject.getString("point")):0;
                 twoTotal+=jsonObject.getString("digit").equals("2")?Integer.parseInt(jsonObject.getString("point")):0;

                threeTotal+=jsonObject.getString("digit").equals("3")?Integer.parseInt(jsonObject.getString("point")):0;
                fourTotal+=jsonObject.getString("digit").equals("4")?Integer.parseInt(jsonObject.getString("point")):0;
                fiveTotal+=jsonObject.getString("digit").equals("5")?Integer.parseInt(jsonObject.getString("point")):0;
                sixTotal+=jsonObject.getString("digit").equals("6")?Integer.parseInt(jsonObject.getString("point")):0;
                sevenTotal+=jsonObject.getString("digit").equals("7")?Integer.parseInt(jsonObject.getString("point")):0;
                eightTotal+=jsonObject.getString("digit").equals("8")?Integer.parseInt(jsonObject.getString("point")):0;
                nineTotal+=jsonObject.getString("digit").equals("9")?Integer.parseInt(jsonObject.getString("point")):0;
                zeroTotal+=jsonObject.getString("digit").equals("0")?Integer.parseInt(jsonObject.getString("point")):0;

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        binding.bidcount.setText(""+newBidList.length());

        // Example: entries (1, "10"), (1, "5") and (3, "20") give oneTotal 15 and threeTotal 20,
        // so totalAmount is 35 and bidcount shows 3.
        totalAmount=oneTotal+twoTotal+threeTotal+fourTotal+fiveTotal+sixTotal+sevenTotal+eightTotal+nineTotal+zeroTotal;

        binding.totalamountbottom.setText(""+totalAmount);

        // A label is written only when its total is positive, so a key whose total is zero keeps
        // whatever text it already had.
        if(oneTotal>0){binding.keypaddatalay.oneamount.setText(""+oneTotal);}
        if(twoTotal>0){binding.keypaddatalay.twoamount.setText(""+twoTotal);}
        if(threeTotal>0){binding.keypaddatalay.threeamount.setText(""+threeTotal);}
        if(fourTotal>0){binding.keypaddatalay.fouramount.setText(""+fourTotal);}
        if(fiveTotal>0){binding.keypaddatalay.fiveamount.setText(""+fiveTotal);}
        if(sixTotal>0){binding.keypaddatalay.sixamount.setText(""+sixTotal);}
        if(sevenTotal>0){binding.keypaddatalay.sevenamount.setText(""+sevenTotal);}
        if(eightTotal>0){binding.keypaddatalay.eightamount.setText(""+eightTotal);}
        if(nineTotal>0){binding.keypaddatalay.nineamount.setText(""+nineTotal);}
        if(zeroTotal>0){binding.keypaddatalay.zeroamount.setText(""+zeroTotal);}

    }


    /**
     * Each listener reads etPoints, ignores empty text and values of zero or less, then appends
     * one entry carrying that key's digit and recomputes the totals. None of these listeners
     * touches the list adapter.
     */
    public void setSingleDigitClick(){

        binding.keypaddatalay.zero.setOnClickListener(v->{
            // The raw text is what gets stored as point. Example: "010" is stored as "010", and
            // every later total parses it as 10.
            String point=String.valueOf(binding.etPoints.getText());
            if(!point.isEmpty()){
            int points=Integer.parseInt(point);
            if(points>0){
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("point", point);
                    jsonObject.put("type", state_type);
                    jsonObject.put("digit", "0");
                    // Duplicate taps are allowed: tapping the same key twice adds two separate
                    // entries.
                    newBidList.put(jsonObject);

                    // Called after each append so that bidcount, totalamountbottom and the key
                    // label for digit 0 match the list.
                    setDigitCalculation();

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            }
        });
        binding.keypaddatalay.one.setOnClickListener(v->{
            String point=String.valueOf(binding.etPoints.getText());
            if(!point.isEmpty()){
               int points= Integer.parseInt(point);
                // Only the 1 and 2 keys log the parsed value; apart from that, their logic matches
                // the other keys.
                GlobalMethods.logPrint("message newBidList", ""+points);
                if(points>0){
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("point", point);
                        jsonObject.put("type", state_type);
                        jsonObject.put("digit", "1");
                        newBidList.put(jsonObject);

                        setDigitCalculation();

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });

        binding.keypaddatalay.two.setOnClickListener(v->{
            String point=String.valueOf(binding.etPoints.getText());
            if(!point.isEmpty()){
                int points= Integer.parseInt(point);
                GlobalMethods.logPrint("message newBidList", ""+points);
                if(points>0){
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("point", point);
                        jsonObject.put("type", state_type);
                        jsonObject.put("digit", "2");
                        newBidList.put(jsonObject);

                        setDigitCalculation();

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });

        binding.keypaddatalay.three.setOnClickListener(v->{
            String point=String.valueOf(binding.etPoints.getText());
            if(!point.isEmpty()){
            int points=Integer.parseInt(point);
            if(points>0){
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("point", point);
                    jsonObject.put("type", state_type);
                    jsonObject.put("digit", "3");
                    newBidList.put(jsonObject);

                    setDigitCalculation();

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            }
        });

        binding.keypaddatalay.four.setOnClickListener(v->{
            String point=String.valueOf(binding.etPoints.getText());
            if(!point.isEmpty()){
            int points=Integer.parseInt(point);
            if(points>0){
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("point", point);
                    jsonObject.put("type", state_type);
                    jsonObject.put("digit", "4");
                    newBidList.put(jsonObject);

                    setDigitCalculation();

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            }
        });

        binding.keypaddatalay.five.setOnClickListener(v->{
            String point=String.valueOf(binding.etPoints.getText());
            if(!point.isEmpty()){
            int points=Integer.parseInt(point);
            if(points>0){
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("point", point);
                    jsonObject.put("type", state_type);
                    jsonObject.put("digit", "5");
                    newBidList.put(jsonObject);

                    setDigitCalculation();

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        });

        binding.keypaddatalay.six.setOnClickListener(v->{
            String point=String.valueOf(binding.etPoints.getText());
            if(!point.isEmpty()){
            int points=Integer.parseInt(point);
            if(points>0){
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("point", point);
                    jsonObject.put("type", state_type);
                    jsonObject.put("digit", "6");
                    newBidList.put(jsonObject);

                    setDigitCalculation();

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            }
        });

        binding.keypaddatalay.seven.setOnClickListener(v->{
            String point=String.valueOf(binding.etPoints.getText());
            if(!point.isEmpty()){
            int points=Integer.parseInt(point);
            if(points>0){
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("point", point);
                    jsonObject.put("type", state_type);
                    jsonObject.put("digit", "7");
                    newBidList.put(jsonObject);

                    setDigitCalculation();

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            }
        });

        binding.keypaddatalay.eight.setOnClickListener(v->{
            String point=String.valueOf(binding.etPoints.getText());
            if(!point.isEmpty()){
            int points=Integer.parseInt(point);
            if(points>0){
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("point", point);
                    jsonObject.put("type", state_type);
                    jsonObject.put("digit", "8");
                    newBidList.put(jsonObject);

                    setDigitCalculation();

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        });

        binding.keypaddatalay.nine.setOnClickListener(v->{
            String point=String.valueOf(binding.etPoints.getText());
            if(!point.isEmpty()){
            int points=Integer.parseInt(point);
            if(points>0){
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("point", point);
                    jsonObject.put("type", state_type);
                    jsonObject.put("digit", "9");
                    newBidList.put(jsonObject);

                    setDigitCalculation();

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        });
    }

    /**
     * Posts the whole list together with totalAmount as it was last computed. It does not
     * recompute the total and it does not empty the list.
     */
    public void placebid(){

        // The dialog stays up until the network callback closes it, or until the offline branch
        // below hides it.
        if (!pDialog.isShowing())pDialog.show();

        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PreferenceManager.readString(this, "id", ""));
        params.put("house_id", houseId);
        // Sent as totalAmount as last set by setDigitCalculation or setCalculation.
        params.put("grand_total", ""+totalAmount);
        // The list is serialised as it stands, so each entry carries its own point, type and digit
        // strings.
        params.put("place_bet_array", newBidList.toString());
        params.put("type_id", marketTypeId);
        // Sends the session selected at submit time. Each entry's type field was set when the
        // entry was added, so the two can differ if the spinner changed in between.
        params.put("session", state_type);

        // When offline, nothing is sent and the list stays as it is, so the user can try again.
        if (!gm.isConnectingToInternet()) {

            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.hide();
        } else {


            // Builds the service from the shared Retrofit instance, and enqueue returns at once;
            // the callbacks below run later on the main thread.
            ApiCalls apiService = GetInstance.getRetrofit(this).create(ApiCalls.class);
            apiService.placebid(params).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    pDialog.dismiss();
                    // Retrofit leaves the body null for responses outside the 2xx range, so those
                    // responses land here.
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    String reply=response.body();
                    Log.d("customer market list Detail",reply);
                    try {
                        JSONObject resp=new JSONObject(reply);
                        // Only a message of "ok", in any letter case, counts as success; the
                        // screen then closes.
                        if (resp.optString("message").equalsIgnoreCase("ok")){
                            gm.showToast("Bid Place Successfully");
                            finish();
                        }else{
                            // On any other message, the server's notification text is shown and
                            // the screen stays open with the list unchanged.
                            String note=resp.optString("notification");
                            gm.showToast(note);
                        }

                    } catch (JSONException e) {
                        // A reply that is not a JSON object shows the parser's message in a toast.
                        gm.showToast("message ==== "+e.toString());
                        pDialog.hide();
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    pDialog.hide();
                    gm.showToast(t.toString());

                }
            });
        }
    }

    // Adds every pana whose digit sum ends in the given digit
    public void setFilterPana(String point,JSONArray panaList,String digit){

        // Scans the whole list on each tap, so tapping the same key twice adds every matching pana
        // twice.
        for (int i = 0; i < panaList.length(); i++) {
            try {
                // Each item must be an object with an ms_number string, or the JSONException below
                // is rethrown.
                String pana=panaList.getJSONObject(i).getString("ms_number");
                // The digit test uses the string returned by this helper. A result of one
                // character must equal the digit exactly, a result of two characters is tested on
                // its second character, and a longer result matches nothing.
                String digitSum=GlobalMethods.getSumOfDigitOfString(pana);

                GlobalMethods.logPrint("newBidListnewBidListnewBidList",""+digitSum);

                if(digitSum.length()==1){
                    if(digit.equals(digitSum)){
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("point", point);
                        jsonObject.put("type", state_type);
                        jsonObject.put("digit", pana);
                        newBidList.put(jsonObject);
                    }

                }else if(digitSum.length()==2){
                    // Example: if the helper returns "11", the second character '1' matches the 1
                    // key, so the pana is added with the typed point.
                    if(String.valueOf(digitSum.charAt(1)).equals(digit)){
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("point", point);
                        jsonObject.put("type", state_type);
                        jsonObject.put("digit", pana);
                        newBidList.put(jsonObject);
                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        GlobalMethods.logPrint("newBidListnewBidListnewBidList",""+newBidList);

        // Here the count and total come from all points, since pana entries would add nothing in
        // setDigitCalculation.
        setCalculation();
        // On the first call, the adapter is built on the same newBidList array. Keypad entries
        // added earlier also appear, because the adapter reads that array rather than a copy.
        // Later calls only ask it to redraw.
        if (binding.biddetail.recyclerViewChartrate.getAdapter() == null) {
             adapter = new PbidadaptorBulk(getApplicationContext(), newBidList);

            LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
            llm.setOrientation(LinearLayoutManager.VERTICAL);

            binding.biddetail.recyclerViewChartrate.setLayoutManager(llm);
            binding.biddetail.recyclerViewChartrate.setAdapter(adapter);

        } else {

            adapter.notifyDataSetChanged();

        }
    }


    /**
     * Each key validates etPoints as the digit keypad does, then filters singlePana for type "34"
     * or doublePana for type "35". For any other type the tap does nothing.
     */
    public void setSingleDigitpanaClick(){
        binding.digitlaypana.zerolay.setOnClickListener(v->{
            String point=String.valueOf(binding.etPoints.getText());
            if(!point.isEmpty()){
                int points=Integer.parseInt(point);

                if(points>0){
                    // The two ifs can never both be true, so one tap filters at most one list.
                    if(marketTypeId.equals("34")){
                        setFilterPana(point,singlePana,"0");
                    }


                    if(marketTypeId.equals("35")){
                        setFilterPana(point,doublePana,"0");
                    }
                }
            }

        });
        binding.digitlaypana.ninelay.setOnClickListener(v->{
            String point=String.valueOf(binding.etPoints.getText());
            if(!point.isEmpty()){
                int points=Integer.parseInt(point);

                if(points>0){
                    if(marketTypeId.equals("34")){
                        setFilterPana(point,singlePana,"9");
                    }


                    if(marketTypeId.equals("35")){
                        setFilterPana(point,doublePana,"9");
                    }
                }
            }

        });
        binding.digitlaypana.eightlay.setOnClickListener(v->{
            String point=String.valueOf(binding.etPoints.getText());
            if(!point.isEmpty()){
                int points=Integer.parseInt(point);

                if(points>0){
                    if(marketTypeId.equals("34")){
                        setFilterPana(point,singlePana,"8");
                    }


                    if(marketTypeId.equals("35")){
                        setFilterPana(point,doublePana,"8");
                    }
                }
            }

        });

      binding.digitlaypana.sevenlay.setOnClickListener(v->{
            String point=String.valueOf(binding.etPoints.getText());
            if(!point.isEmpty()){
                int points=Integer.parseInt(point);

                if(points>0){
                    if(marketTypeId.equals("34")){
                        setFilterPana(point,singlePana,"7");
                    }


                    if(marketTypeId.equals("35")){
                        setFilterPana(point,doublePana,"7");
                    }
                }
            }

        });

      binding.digitlaypana.sixlay.setOnClickListener(v->{
            String point=String.valueOf(binding.etPoints.getText());
            if(!point.isEmpty()){
                int points=Integer.parseInt(point);

                if(points>0){
                    if(marketTypeId.equals("34")){
                        setFilterPana(point,singlePana,"6");
                    }


                    if(marketTypeId.equals("35")){
                        setFilterPana(point,doublePana,"6");
                    }
                }
            }

        });

      binding.digitlaypana.fivelay.setOnClickListener(v->{
            String point=String.valueOf(binding.etPoints.getText());
            if(!point.isEmpty()){
                int points=Integer.parseInt(point);

                if(points>0){
                    if(marketTypeId.equals("34")){
                        setFilterPana(point,singlePana,"5");
                    }


                    if(marketTypeId.equals("35")){
                        setFilterPana(point,doublePana,"5");
                    }
                }
            }

        });

      binding.digitlaypana.fourlay.setOnClickListener(v->{
            String point=String.valueOf(binding.etPoints.getText());
            if(!point.isEmpty()){
                int points=Integer.parseInt(point);

                if(points>0){
                    if(marketTypeId.equals("34")){
                        setFilterPana(point,singlePana,"4");
                    }


                    if(marketTypeId.equals("35")){
                        setFilterPana(point,doublePana,"4");
                    }
                }
            }

        });

      binding.digitlaypana.threelay.setOnClickListener(v->{
            String point=String.valueOf(binding.etPoints.getText());
            if(!point.isEmpty()){
                int points=Integer.parseInt(point);

                if(points>0){
                    if(marketTypeId.equals("34")){
                        setFilterPana(point,singlePana,"3");
                    }


                    if(marketTypeId.equals("35")){
                        setFilterPana(point,doublePana,"3");
                    }
                }
            }

        });

      binding.digitlaypana.twolay.setOnClickListener(v->{
            String point=String.valueOf(binding.etPoints.getText());
            if(!point.isEmpty()){
                int points=Integer.parseInt(point);

                if(points>0){
                    if(marketTypeId.equals("34")){
                        setFilterPana(point,singlePana,"2");
                    }


                    if(marketTypeId.equals("35")){
                        setFilterPana(point,doublePana,"2");
                    }
                }
            }

        });

      binding.digitlaypana.onelay.setOnClickListener(v->{
            String point=String.valueOf(binding.etPoints.getText());
            if(!point.isEmpty()){
                int points=Integer.parseInt(point);

                if(points>0){
                    if(marketTypeId.equals("34")){
                        setFilterPana(point,singlePana,"1");
                    }


                    if(marketTypeId.equals("35")){
                        setFilterPana(point,doublePana,"1");
                    }
                }
            }

        });


    }

    /**
     * Counts every entry and adds up all of their points, whatever the digit holds. Example: three
     * pana entries with point "20" give bidcount 3 and a total of 60.
     */
    public void setCalculation(){
        binding.bidcount.setText(String.valueOf(newBidList.length()));
        // Reset first because the loop only adds; without it, each call would stack onto the
        // previous total.
        totalAmount=0;
        for (int i = 0; i < newBidList.length(); i++) {
            try {
                JSONObject jsonObject=newBidList.getJSONObject(i);
                totalAmount+=Integer.parseInt(jsonObject.getString("point"));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        binding.totalamountbottom.setText(String.valueOf(totalAmount));
    }

    /**
     * Shows one row per entry in the list it was given and removes an entry when its trash icon is
     * tapped. It is an inner class, so it can call setCalculation on the screen that owns it.
     */
    public class PbidadaptorBulk extends RecyclerView.Adapter<PbidadaptorBulk.RecyclerViewHolder> {

        JSONArray listItem;
        Context context;


        /**
         * Keeps a reference to the array, not a copy, so entries appended to newBidList later show
         * up after a notify call.
         */
        public PbidadaptorBulk(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // attachToRoot is false because the RecyclerView adds the row view itself.
            ItemBidDetailBinding bindingView = ItemBidDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(bindingView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

            try {
                JSONObject jsonObject=listItem.getJSONObject(position);

                holder.bindingItem.digit.setText(jsonObject.getString("digit"));
                holder.bindingItem.point.setText(jsonObject.getString("point"));

                // Only "1" is shown as OPEN; "2", and the "" left by onNothingSelected, both show
                // as CLOSE.
                if(jsonObject.getString("type").equals("1")){
                    holder.bindingItem.type.setText("OPEN");
                }else{
                    holder.bindingItem.type.setText("CLOSE");
                }


                // The handler is set again on every bind, replacing the one from the row's
                // previous position.
                holder.bindingItem.trash.setOnClickListener(v -> {
                    // Removes the entry at the holder's current adapter position from the shared
                    // list, then signals the removal and the shift of the rows after it.
                    newBidList.remove(holder.getAdapterPosition());
                    BulkActivity.adapter.notifyItemRemoved(position);
                    BulkActivity.adapter.notifyItemRangeChanged(position, newBidList.length());

                    // Recomputes the count and total from all remaining points, so the next submit
                    // check and the grand_total sent reflect the removal.
                    setCalculation();
                });
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }


        }

        @Override
        public int getItemCount() {
            // Reads the length of the shared array at call time, so it stays in step with appends
            // and removals once a notify call is made.
            return listItem.length();
        }


        /**
         * Holds the view binding for one row so that onBindViewHolder can set its fields directly.
         */
        public class RecyclerViewHolder extends RecyclerView.ViewHolder {
            ItemBidDetailBinding bindingItem;


            public RecyclerViewHolder(@NonNull ItemBidDetailBinding bindingItem) {
                super(bindingItem.getRoot());


                this.bindingItem = bindingItem;


            }
        }

    }


    /**
     * The default "0" is sent to the server when the screen opens without extras.
     */
    String houseId="0";
    String housetitle="0";
    /**
     * Compared with "32", "34", "35", "5" and "33" to choose keypads, pana lists and spinner
     * choices; the default "" matches none of them.
     */
    String marketTypeId= "";
    /**
     * Filled from current_balance in getRecords and compared with totalAmount when the user
     * submits.
     */
    Double balance=0.0;


    JSONObject fixtureInfo=new JSONObject();
    JSONObject marketTypeInfo=new JSONObject();

    /**
     * Empty until getRecords succeeds, so a pana tap before then adds no entries but still
     * refreshes the totals and the list.
     */
    JSONArray singlePana=new JSONArray();
    JSONArray doublePana=new JSONArray();
    JSONArray closePana=new JSONArray();
    JSONArray jodiList=new JSONArray();

    /**
     * Filled from open_status and close_status; only openStatus is checked, when the spinner
     * choices are built.
     */
    int closeStatus=0;
    int openStatus=0;

    /**
     * Holds 10 until getRecords replaces it with min_bet.
     */
    int minBet=10;

    /**
     * Loads the balance, pana lists and session status for this house and market type, then fills
     * the session spinner. The spinner is only filled when the reply's message is "ok".
     */
    public void getRecords(){
        if (!pDialog.isShowing())pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PreferenceManager.readString(this, "id", ""));
        params.put("house_id", houseId);
        // Sends the market type id under the key "type", which differs from the "type_id" key that
        // placebid uses.
        params.put("type", marketTypeId);





        if (!gm.isConnectingToInternet()) {

            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.hide();
        } else {


            ApiCalls apiService = GetInstance.getRetrofit(this).create(ApiCalls.class);
            apiService.getMarketDetail(params).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    pDialog.hide();
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    String reply=response.body();
                    Log.d("customer market list Detail",reply);
                    try {
                        JSONObject resp=new JSONObject(reply);

                        // When the message is not "ok", nothing is parsed, the spinner keeps no
                        // adapter, and state_type stays "1".
                        if (resp.optString("message").equalsIgnoreCase("ok")){

                                // Numbers arrive as strings and are parsed; a value that does not
                                // parse throws NumberFormatException, which the JSONException
                                // handler does not catch.
                                balance=Double.parseDouble(resp.getString("current_balance"));
                                minBet=Integer.parseInt(resp.getString("min_bet"));

                                jodiList=resp.getJSONArray("jodilist");

                                 singlePana=resp.getJSONArray("single_pana");
                                 doublePana=resp.getJSONArray("double_pana");

                                GlobalMethods.logPrint("doublePanadoublePanadoublePana",""+doublePana);

                                openStatus=Integer.parseInt(resp.getString("open_status"));
                                closeStatus=Integer.parseInt(resp.getString("close_status"));

                                // Types "5" and "33" always get OPEN and never CLOSE. Other types
                                // get OPEN only when openStatus is 1, and always get CLOSE.
                                // Example: type "34" with openStatus 0 gives the list [Select,
                                // CLOSE].
                                if(openStatus==1 || marketTypeId.equals("5") || marketTypeId.equals("33")){
                                    spinner_model_state_type.add(new SpinnerCategoryModel("1","OPEN"));
                                }
                                // Both branches end by calling spinnerState; they differ only in
                                // whether CLOSE is added first.
                                if (marketTypeId.equals("5") || marketTypeId.equals("33")){
                                    spinnerState();
                                }else{
                                    spinner_model_state_type.add(new SpinnerCategoryModel("2","CLOSE"));
                                    spinnerState();
                                }


                        }

                    } catch (JSONException e) {
                        gm.showToast("message ==== "+e.toString());
                        pDialog.hide();
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    pDialog.hide();
                    gm.showToast(t.toString());

                }
            });
        }
    }

    /**
     * Binds the spinner to spinner_model_state_type, so it must run after getRecords has added the
     * session entries.
     */
    public void spinnerState(){
        ArrayAdapter<SpinnerCategoryModel> spinner_adapter_state = new ArrayAdapter<SpinnerCategoryModel>(context,R.layout.spinner_row,spinner_model_state_type);
        binding.dateandtype.spinnerState.setAdapter(spinner_adapter_state);
        // Index 1 skips the "-- Select --" placeholder and picks OPEN if it was added, otherwise
        // CLOSE.
        binding.dateandtype.spinnerState.setSelection(1);

        // Set to "1" even when index 1 is CLOSE; onItemSelected then replaces it with the id of
        // the selected item.
        state_type="1";
        binding.dateandtype.spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Copies the id of the chosen model, "0", "1" or "2", into state_type, which the
                // next tap then writes into each new entry.
                if(is_load){
                    SpinnerCategoryModel selected=(SpinnerCategoryModel)parent.getSelectedItem();
                    state_type=selected.getId();
                    Log.d("ContentValues", "onItemSelected state_type:"+state_type);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if(is_load){
                    // An empty session id makes later entries display as CLOSE in the list and is
                    // sent as session by placebid.
                    state_type="";
                    Log.d("ContentValues", "onNothingSelected state_type:"+state_type);
                }
            }
        });
    }

}
