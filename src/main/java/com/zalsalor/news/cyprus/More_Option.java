/*
 * Shows five share offers and a buy button, each opening a full-screen popup. onClick fills the
 * shared one_week layout with a row's strings and wires its share button to Share.FB, storing that
 * row's number in sm. onActivityResult then passes sm to Share.Done after a successful Data.REQc3
 * result and finishes, or records 0 when the result is not OK. Data.REQc2 results go to Share.GP.
 */
package com.zalsalor.news.cyprus;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

public class More_Option extends Activity {
	/**
	 * Built again on every click, so it refers to the most recent row popup that close buttons
	 * dismiss.
	 */
	private PopupWindow pwindo;
	private PopupWindow pwindow1;
	SharedPreferences prefs = null;
	/**
	 * Number 1 to 5 of the row whose share button was last pressed, and 0 until one is pressed; it
	 * is what Share.Done records on success.
	 */
	int sm = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_more__option);
		getActionBar().hide();

        prefs = getSharedPreferences(Data.PrefName, Activity.MODE_PRIVATE);

	}

	/**
	 * Inflates the one_week layout and builds its popup before switching on the clicked view's id,
	 * so btn_buy and unknown ids also build that popup but never show it.
	 */
	public void onClick(View v) {

		LayoutInflater inflater = (LayoutInflater) More_Option.this
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.one_week, null);
		TextView title = (TextView) layout.findViewById(R.id.title);
		TextView text1 = (TextView) layout.findViewById(R.id.txt_descp_row);
		TextView text2 = (TextView) layout.findViewById(R.id.txt_descp_row1);
		TextView text3 = (TextView) layout.findViewById(R.id.txt_descp_row2);

        Button btn_share = (Button) layout.findViewById(R.id.share);
		Button btn_close = (Button) layout.findViewById(R.id.btn_close);

		// The last argument makes the popup focusable.
		pwindo = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		switch (v.getId()) {
		case R.id.row1:
            btn_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Share.FB(More_Option.this);
                    // Stores this row's number so a successful share result records it through
                    // Share.Done.
                    sm = 1;
                }
            });

            title.setText(R.string.one_week_row_title);
			text1.setText(R.string.one_week_row_txt_descp_row);
			text2.setText(R.string.one_week_row_txt_descp_row1);
			text3.setText(R.string.one_week_row_txt_descp_row2);
			pwindo.showAtLocation(layout, Gravity.CENTER, 0, 0);
			btn_close.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// Dismissing only hides the popup, while sm keeps the row number of any share
					// already started.
					pwindo.dismiss();
				}
			});
			break;
		case R.id.row2:
			title.setText(R.string.one_week_row1_title);
			text1.setText(R.string.one_week_row1_txt_descp_row);
			text2.setText(R.string.one_week_row1_txt_descp_row1);

			text3.setText(R.string.one_week_row1_txt_descp_row2);

            btn_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Share.FB(More_Option.this);
                    sm = 2;
                }
            });

			pwindo.showAtLocation(layout, Gravity.CENTER, 0, 0);
			btn_close.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					pwindo.dismiss();
				}
			});
			break;
		case R.id.row3:
			title.setText(R.string.one_week_row2_title);
			text1.setText(R.string.one_week_row2_txt_descp_row);
			text2.setText(R.string.one_week_row2_txt_descp_row1);
			text3.setText(R.string.one_week_row2_txt_descp_row2);

            btn_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Share.FB(More_Option.this);
                    sm = 3;
                }
            });

			pwindo.showAtLocation(layout, Gravity.CENTER, 0, 0);
			btn_close.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					pwindo.dismiss();
				}
			});
			break;
		case R.id.row4:
			title.setText(R.string.one_week_row3_title);
			text1.setText(R.string.one_week_row3_txt_descp_row);
			text2.setText(R.string.one_week_row3_txt_descp_row1);

			text3.setText(R.string.one_week_row3_txt_descp_row2);

            btn_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Share.FB(More_Option.this);
                    sm = 4;
                }
            });

			pwindo.showAtLocation(layout, Gravity.CENTER, 0, 0);
			btn_close.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					pwindo.dismiss();
				}
			});
			break;
		case R.id.row5:
			title.setText(R.string.one_week_row4_title);
			text1.setText(R.string.one_week_row4_txt_descp_row);
			text2.setText(R.string.one_week_row4_txt_descp_row1);

			text3.setText(R.string.one_week_row4_txt_descp_row2);

            btn_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Share.FB(More_Option.this);
                    sm = 5;
                }
            });

			pwindo.showAtLocation(layout, Gravity.CENTER, 0, 0);
			btn_close.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					pwindo.dismiss();
				}
			});
			break;
		// The buy button shows a separate thanks_dialog popup with its own close button, and sm
		// and the one_week strings stay unchanged.
		case R.id.btn_buy:
			LayoutInflater inflater1 = (LayoutInflater) More_Option.this
			.getSystemService(LAYOUT_INFLATER_SERVICE);
			View layout1 = inflater1.inflate(R.layout.thanks_dialog, null);
			pwindow1 = new PopupWindow(layout1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
			pwindow1.showAtLocation(layout1, Gravity.CENTER, 0, 0);
			Button btn = (Button) layout1.findViewById(R.id.btn_close);
			btn.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					pwindow1.dismiss();
				}
			});
			break;

		default:
			break;
		}
	}
    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent data) {
        if (requestCode == Data.REQc2) {
            Share.GP(this);
        } else if (requestCode == Data.REQc3) {
            if (responseCode == Activity.RESULT_OK) {
                Share.Done(prefs, sm);
                Toast.makeText(getApplicationContext(), "Done Successfully!", Toast.LENGTH_LONG).show();
                // The screen closes only after a successful share; a failed one records 0 and
                // leaves the offers open.
                finish();
            } else {
                Share.Done(prefs, 0);
            }
        }
    }
}
