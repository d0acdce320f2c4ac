/*
 * Shows a screen of fee choices. Tapping one of nine views opens the phone dialer, prefilled with
 * a fixed USSD string that ends in the chosen fee, and then closes this activity.
 */
package misatix.sostec.so.misatix;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    TextView show_code;
    /**
     * Holds text_1 first, then the fee views text_2 to text_10 in order, so each fee view's list
     * index equals its tag.
     */
    ArrayList<TextView> textViews;
    /**
     * Fee text put into the dial string; tags 1 to 9 each replace this starting "0" before
     * dialing.
     */
    String ChargeFee="0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main);



        textViews=new ArrayList<>();

        // ADD TEXT_1 TO !!!!!!!!!!!!!!!!!!!   ARRAYLIST   !!!!!!!!!!!!!!!!!!1
        textViews.add(findViewById(R.id.text_1));



      // the nine fee views text_2 to text_10, found by name
      for(int i=1; i<=9; i++) {
          // The ids are looked up by name at runtime, so the layout must define text_2 through
          // text_10 under exactly these names.
          TextView feeView = findViewById(getResources().getIdentifier("text_"+(i+1),"id",getPackageName()));

          // The tag is the view's number minus one; for example, text_4 gets tag 3.
          feeView.setTag(i);

          feeView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  // The tag picks the fee; for example, tag 8 gives "10", so the string becomes
                  // *799*55501234*10#.
                  if((Integer)view.getTag()==1){
                      ChargeFee="0.5";
                  }else if((Integer)view.getTag()==2){
                      ChargeFee="1";
                  }else if((Integer)view.getTag()==3){
                      ChargeFee="2";
                  }else if((Integer)view.getTag()==4){
                      ChargeFee="3";
                  }else if((Integer)view.getTag()==5){
                      ChargeFee="4";
                  }else if((Integer)view.getTag()==6){
                      ChargeFee="5";
                  }else if((Integer)view.getTag()==7){
                      ChargeFee="6";
                  }else if((Integer)view.getTag()==8){
                      ChargeFee="10";
                  }else if((Integer)view.getTag()==9){
                      ChargeFee="20";
                  }

                  // open the dialer with the USSD code for the selected fee
                  String phone="*799*55501234*"+ChargeFee+"#";

                  // ACTION_DIAL only fills in the dialer and needs no call permission;
                  // Uri.fromParts encodes the * and # characters.
                  Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone , null));
                  startActivity(intent);
                  finish();
              }
          });

          textViews.add(feeView);
      }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.exit_menu, menu);

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After finishing on the exit item, the call still falls through to the superclass
        // handler.
        switch (item.getItemId()){
            case R.id.exit_item:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
