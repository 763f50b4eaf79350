/*
 * Shows a fixed list of seventeen first-aid kit items in a ListView and pops up a toast with the
 * name of the row the user taps. onCreate builds the list through GetSearchResults and hands it to
 * ItemListBaseAdapter together with this activity. It then attaches a click listener that reads
 * the tapped row back out of the ListView. The items are rebuilt from literals each time the
 * activity is created; nothing is loaded from or saved to storage.
 */
package com.wellador.lisiimage;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.wellador.myprivatediary.R;

import java.util.ArrayList;

public class ListViewImagesActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, otherwise the lookup of listV_main finds no
		// view and lv1 is null.
		setContentView(R.layout.main);

		ArrayList<ItemDetails> image_details = GetSearchResults();
		// lv1 is final so the anonymous click listener below can read it when a row is tapped.
		final ListView lv1 = (ListView) findViewById(R.id.listV_main);
		lv1.setAdapter(new ItemListBaseAdapter(this, image_details));
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> a, View v, int position,
					long id) {
				// The cast relies on the adapter returning the ItemDetails object for the given
				// position; any other item type would throw ClassCastException here.
				ItemDetails obj_itemDetails = (ItemDetails) lv1.getItemAtPosition(position);
				Toast.makeText(ListViewImagesActivity.this,
						"You have chosen :  " + obj_itemDetails.getName(), 
						Toast.LENGTH_LONG).show();
			}
		});
		}
	@Override
	public void onStart()
	{
		// Only calls the superclass; this activity does no work when it becomes visible.
		super.onStart();
	
	}
	/***************** This function used by adapter ****************/
	private ArrayList<ItemDetails> GetSearchResults(){
		
		// Each entry below is a new ItemDetails filled through its setters and then appended, so
		// list order is display order. The item at index i gets image number i + 1: Thermometer at
		// index 0 has 1 and Whistle at index 16 has 17. The setPrice field carries a quantity text
		// rather than an amount.
		ArrayList<ItemDetails> results = new ArrayList<ItemDetails>(); 
		
		ItemDetails item_details = new ItemDetails();
		item_details.setName("Thermometer");
		item_details.setItemDescription("To take body temperature. Do not take rectally.");
		item_details.setPrice("Quantity 1");
		item_details.setImageNumber(1);
		results.add(item_details);
		
		ItemDetails item_details1 = new ItemDetails();
		item_details1.setName("Pocket Mask"); 
		item_details1.setItemDescription(
				"To perform rescue breathing during CPR.");
		item_details1.setPrice("Quantity 1" );
		item_details1.setImageNumber(2);
		results.add(item_details1);
		
		ItemDetails item_details2 = new ItemDetails();
		item_details2.setName("Nitrile Gloves"); 
		item_details2.setItemDescription( 
				"To protect person administering aid.");
		// The two literals are joined with no separator, so the stored text is "Quantity 3Pairs".
		item_details2.setPrice("Quantity 3" + "Pairs");
		item_details2.setImageNumber(3); 
		results.add( item_details2);
		
		ItemDetails item_details3 = new ItemDetails(); 
		item_details3.setName("BZK Wipes");
		item_details3.setItemDescription("BZK Wipes are an alcohol free, non-sting, hygienic cleansing " +
				"towelette used to disinfect skin prior to withdrawing blood.");
		item_details3.setPrice("Quantity 6");
		item_details3.setImageNumber(4);
		results.add(item_details3);
		
		ItemDetails item_details4 = new ItemDetails();
		item_details4.setName("Hand Cleaning Wipes");
		item_details4.setItemDescription("Hand Cleaning Wipes");
		item_details4.setPrice("Quantity 3");
		item_details4.setImageNumber(5);
		results.add(item_details4);
		
		ItemDetails item_details5 = new ItemDetails();
		item_details5.setName("Saline(15ml)");
		item_details5.setItemDescription("Saline(15ml)");
		item_details5.setPrice("Quantity 2");
		item_details5.setImageNumber(6);
		results.add(item_details5);
		
		ItemDetails item_details6 = new ItemDetails(); 
		item_details6.setName("Strip Bandage");
		item_details6.setItemDescription("To cover and protect cuts or open wounds.");
		item_details6.setPrice("Quantity 10");
		item_details6.setImageNumber(7); 
		results.add(item_details6);
		
		ItemDetails item_details7 = new ItemDetails();
		item_details7.setName("Knuckle Bandages");
		item_details7.setItemDescription("To cover and protect cuts or open wounds.");
		item_details7.setPrice("Quantity 5");
		item_details7.setImageNumber(8); 
		results.add(item_details7);
		
		ItemDetails item_details8 = new ItemDetails();
		item_details8.setName("Fingertip Bandages");
		item_details8.setItemDescription("To cover and protect cuts or open wounds.");
		item_details8.setPrice("Quantity 5");
		item_details8.setImageNumber(9); 
		results.add(item_details8);
		
		ItemDetails item_details9 = new ItemDetails();
		item_details9.setName("Abdominal Pads"); 
		item_details9.setItemDescription("Abdominal Pads");
		item_details9.setPrice("Quantity 2");
		item_details9.setImageNumber(10);
		results.add(item_details9);
		
		ItemDetails item_details10 = new ItemDetails();
		item_details10.setName("Sterile Gauze");
		item_details10.setItemDescription("To hold gauze bandages in place.");
		item_details10.setPrice("Quantity 5");
		item_details10.setImageNumber(11);
		results.add(item_details10);
		
		ItemDetails item_details11 = new ItemDetails();
		item_details11.setName("Non-Adherent Gauze");
		item_details11.setItemDescription("Non-Adherent Gauze");
		item_details11.setPrice("Quantity 5");
		item_details11.setImageNumber(12);
		results.add(item_details11);
		
		ItemDetails item_details12 = new ItemDetails();
		item_details12.setName("Pain Kiler");
		item_details12.setItemDescription("For Body pan");
		item_details12.setPrice("Quantity 1 tablet");
		item_details12.setImageNumber(13);
		results.add(item_details12);
		
		ItemDetails item_details13 = new ItemDetails();
		item_details13.setName("Plastic Tweezers");
		item_details13.setItemDescription("used for picking up objects too small to be easily handled with the human hands");
		item_details13.setPrice("Quantity 1");
		item_details13.setImageNumber(14);
		results.add(item_details13);
		
		ItemDetails item_details14 = new ItemDetails();
		item_details14.setName("Flashlight");
		item_details14.setItemDescription("To check eyes, inside nose, throat and ears.");
		item_details14.setPrice("Quantity 1");
		item_details14.setImageNumber(15);
		results.add(item_details14);
		
		ItemDetails item_details15 = new ItemDetails();
		item_details15.setName("Scissors");
		item_details15.setItemDescription("To cut gauze and bandages to size.");
		item_details15.setPrice("Quantity 1");
		item_details15.setImageNumber(16);
		results.add(item_details15);
		
		ItemDetails item_details16 = new ItemDetails();
		item_details16.setName("Whistle");
		item_details16.setItemDescription("Whistle");
		item_details16.setPrice("Quantity 1");
		item_details16.setImageNumber(17);
		results.add(item_details16);
		
			// Returns a new list on every call with the seventeen entries in the order they were
			// added, so the adapter built in onCreate gets its own list.
			return results;
	}
}
