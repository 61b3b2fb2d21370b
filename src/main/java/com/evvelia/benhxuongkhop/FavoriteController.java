/*
 * Lists the favourite articles, the Acticles rows with Favourite=1, and filters them as the user
 * types in a search box. databinding rebuilds the DAL and adapter from the database on every call:
 * once at load, then on each text change, matching the keyword against Slug when the box is not
 * empty. Tapping a row opens DetailController with that row's id. The bottom images open the home
 * or video screens, or a web page when the device is online. isFocus is written by the focus
 * listener and read by the click listener.
 */
package com.evvelia.benhxuongkhop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.framework.manager.FocusManager;
import com.framework.manager.Networks;
import com.framework.widgets.Notice;
import com.pelvalix.dal.ListTwoCompDal;
import com.pelvalix.models.ListTwoCompModel;
import com.pelvalix.widgets.ListTwoCompAdapter;

import java.util.ArrayList;
import java.util.List;

public class FavoriteController extends BaseActivity {
	private ListTwoCompAdapter adapter;
	private ListView lstView;
	/**
	 * Column names handed to ListTwoCompDal for each query.
	 */
	private final String[] PARAMS_DATA = { "Id", "Title" };
	private EditText txtSearch;
	private Button btnCloseSearch;
	private TextView txtTitle;
	/**
	 * Passed unchanged to every ListTwoCompAdapter; the drawable ids are turned into strings
	 * because the array holds String values.
	 */
	private final String[] CONFIG_LIST = {
			"000000",
			String.valueOf(R.drawable.grammar_icon),
			String.valueOf(R.drawable.arrow),
			String.valueOf(R.drawable.cell_bg) };
	private ImageView list1, list2, list3, list4;
	/**
	 * Tracks whether txtSearch has focus; onClick makes the box focusable only while this is
	 * false.
	 */
	private boolean isFocus = false;

	@Override
	protected void onLoad() {
		setContentView(R.layout.main);
		list1 = (ImageView) findViewById(R.id.home_1);
		list2 = (ImageView) findViewById(R.id.home_2);
		list3 = (ImageView) findViewById(R.id.home_3);
		list4 = (ImageView) findViewById(R.id.home_4);
		lstView = (ListView) findViewById(R.id.lst_category);
		txtTitle = (TextView) findViewById(R.id.txt_title);
		btnCloseSearch = (Button) findViewById(R.id.btn_close_search);
		txtSearch = (EditText) findViewById(R.id.txt_keywords);
		FocusManager fc = new FocusManager(this, R.id.txt_keywords);
		fc.setupUI(findViewById(R.id.lst_items));
		txtTitle.setText("YÊU THÍCH");
		lstView.setOnItemClickListener(onItemClick);
		list1.setOnClickListener(onClick);
		list3.setOnClickListener(onClick);
		list4.setOnClickListener(onClick);
		// Alpha runs from 0 to 255: list2 is drawn opaque while the other three are dimmed to 120,
		// and list2 is the only one given no click listener.
		list1.getBackground().setAlpha(120);
		list2.getBackground().setAlpha(255);
		list3.getBackground().setAlpha(120);
		list4.getBackground().setAlpha(120);
		lstView.setOnItemClickListener(onItemClick);
		btnCloseSearch.setOnClickListener(onClick);
		txtSearch.setOnFocusChangeListener(onFocus);
		txtSearch.addTextChangedListener(onTextChanged);
		txtSearch.setOnClickListener(onClick);
		// The first fill shows every favourite without a keyword.
		databinding(false);
	}

	/**
	 * A null query result is replaced by an empty list, so the adapter never receives null.
	 */
	private void databinding(Boolean isSearch) {
		ListTwoCompDal entity = new ListTwoCompDal(this, PARAMS_DATA);
		List<ListTwoCompModel> lst = new ArrayList<ListTwoCompModel>();
		List<ListTwoCompModel> model;
		if (isSearch) {
			String keyword = txtSearch.getText().toString();
			// quotes are doubled so the keyword stays inside the SQL string literal
			model = entity.getAllByCondition("Acticles", " Favourite=1 AND Slug LIKE '%"
					+ keyword.replace("'", "''") + "%'");
			if (model != null) {
				lst = model;
			}
			adapter = new ListTwoCompAdapter(this, 0, lst, CONFIG_LIST, false);
		} else {
			model = entity.getAllByCondition("Acticles", " Favourite=1");
			if (model != null) {
				lst = model;
			}
			adapter = new ListTwoCompAdapter(this, 0, lst, CONFIG_LIST, false);
		}
		adapter.notifyDataSetChanged();
		lstView.setAdapter(adapter);
	}

	@Override
	protected Context onCreateContext() {
		return this;
	}

	final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The item comes from the adapter currently set, which after a search is the filtered
			// list, so the position matches the visible row.
			ListTwoCompModel model = (ListTwoCompModel) lstView.getAdapter()
					.getItem(position);
			Intent i = new Intent();
			// DetailController reads this "id" extra back with getLong to load the row.
			i.putExtra("id", model.getId());
			i.setClass(FavoriteController.this, DetailController.class);
			startActivity(i);
			overridePendingTransition(R.anim.slide_in_left,
					R.anim.slide_out_left);
		}
	};

	final View.OnClickListener onClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent i = new Intent();
			// One listener serves the search box, the clear button and three bottom images, and
			// branches on the view id.
			switch (v.getId()) {
			case R.id.txt_keywords:
				if (!isFocus) {
					txtSearch.setFocusableInTouchMode(true);
					txtSearch.setFocusable(true);
				}
				break;
			case R.id.btn_close_search:
				btnCloseSearch.setVisibility(View.GONE);
				// Setting empty text fires onTextChanged with an empty keyword, which reloads the
				// full list.
				txtSearch.setText("");
				txtSearch.setFocusable(false);
				break;	
			case R.id.home_1:				
				i.setClass(getApplicationContext(), HomeController.class);
				// CLEAR_TOP reuses an existing instance of the target activity and closes the
				// activities above it instead of stacking another copy.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
				overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
				break;
			case R.id.home_3:				
				i.setClass(getApplicationContext(), VideoController.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
				break;
			case R.id.home_4:				
				// The page opens only when the device is online; otherwise a notice shows the
				// internet_failed string.
				if (Networks.isOnline(FavoriteController.this)) {
					i.setAction(Intent.ACTION_VIEW);
					i.setData(Uri
							.parse("http://play.google.com/store/apps/developer?id=ExampleDeveloper"));
					startActivity(i);
				} else {
					Notice.Message(
							FavoriteController.this,
							getResources().getString(
									R.string.internet_failed));
				}
				break;
			default:
				break;
			}
		}
	};

	final View.OnFocusChangeListener onFocus = new View.OnFocusChangeListener() {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {

			if (!hasFocus) {
				isFocus = false;
			} else {
				isFocus = true;
			}
		}
	};

	final TextWatcher onTextChanged = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// The keyword is read from the box itself, not from s. Every keystroke runs one
			// database query: empty text hides the clear button and shows all favourites, while
			// any other text shows the button and filters the list.
			String keyword = txtSearch.getText().toString();
			if (keyword.isEmpty()) {
				btnCloseSearch.setVisibility(View.GONE);
				databinding(false);
			} else {
				btnCloseSearch.setVisibility(View.VISIBLE);
				databinding(true);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};
}
