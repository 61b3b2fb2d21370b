/*
 * Shows one article from the local database and lets the user toggle it as a favourite. onLoad
 * reads the "id" extra, loads the matching Acticles row, puts its title in the header and its
 * decoded content in a WebView, and sets the like icon from the row's Favourite value. The click
 * listener then flips that value and writes the row back.
 */
package com.evvelia.benhxuongkhop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.framework.security.MainSecurity;
import com.framework.untility.StringUtil;
import com.evvelia.benhxuongkhop.common.ActiclesDto;
import com.evvelia.benhxuongkhop.dal.ActiclesDb;

import java.lang.reflect.Method;

public class DetailController extends BaseActivity{
	private WebView txtContent;
	private TextView txtTitle;
	private ImageView btnLike;
	
	private ActiclesDto model;
	private ActiclesDb entity;
	private final int tranColor = Color.TRANSPARENT;	
	/**
	 * True when the article is not yet a favourite, so it means the next click will mark it; it
	 * stays null until onLoad sets it, and the click listener unboxes it.
	 */
	private Boolean isLike;
	
	@Override
	protected void onLoad() {
		setContentView(R.layout.main_detail);		
		txtContent = (WebView)findViewById(R.id.story_Content);
		txtTitle = (TextView)findViewById(R.id.txt_title);
		btnLike = (ImageView)findViewById(R.id.btn_like);
			
		// The launching Intent must carry a long "id" extra, as FavoriteController sends it.
		long id = getIntent().getExtras().getLong("id");		
		entity = new ActiclesDb(this);
		model = entity.getByAField("Acticles", "Id", String.valueOf(id)); 
	
		txtTitle.setText(StringUtil.TrimLength(model.getTitle(), 28));
		// Any nonzero Favourite counts as liked: for example, 1 shows the like icon and sets
		// isLike to false.
		if(model.getFavourite() != 0){
			isLike = false;
			btnLike.setImageResource(R.drawable.like);
		}else{
			isLike = true;
			btnLike.setImageResource(R.drawable.dislike);
		}
			
		String document = null;
		try {
			// If decoding throws, the stored content is shown as it is.
			document = MainSecurity.decode(model.getContent());
		} catch (Exception e) {
			document = model.getContent();
			e.printStackTrace();
		}
		
		txtContent.loadDataWithBaseURL(null,
				"<div bgcolor=\"transparent\" style='padding:10px;text-align:justify;line-height:20px;background-color:transparent;color:#000000'>"
						+ "<h3>" + model.getTitle() + "</h3> <br/>"
								+ "<br/> <br/>" + document + "<br/><br/><br/><br/></div>",
								"text/html", "utf-8", null);
		// A transparent background lets the page show through.
		txtContent.setBackgroundColor(tranColor);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{  
			// setLayerType is looked up by reflection so older platforms still load the class
			try
			{
				Method method = View.class.getMethod("setLayerType", int.class, Paint.class);
				// Any failure of the reflective call is ignored, which leaves the view's default
				// layer in place.
				method.invoke(txtContent, View.LAYER_TYPE_SOFTWARE, new Paint());
			}
			catch (Exception ex) {}
		} 
		txtContent.setWebViewClient(new MyWebViewClient());
		btnLike.setOnClickListener(onClick);
	}
	
	/**
	 * Returning false for URLs lets the WebView load links itself. Returning true for key events
	 * leaves those keys to the activity rather than the page.
	 */
	public class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return false;
		}
		@Override
		public boolean shouldOverrideKeyEvent(WebView v, KeyEvent event) {
			return true;
		}
	}

	@Override
	protected Context onCreateContext() {
		return this;
	}
	
	/**
	 * Each click flips isLike and sets Favourite to 1 or 0 to match. It then swaps the icon and
	 * updates the Acticles row by its id, so FavoriteController's Favourite=1 query sees the
	 * change on its next reload.
	 */
	final View.OnClickListener onClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (isLike) {
				isLike = false;
				model.setFavourite(1);	
				btnLike.setImageResource(R.drawable.like);					
				entity.update(model, "Acticles", String.valueOf(model.getId()));					
			}else{
				isLike = true;
				model.setFavourite(0);		
				btnLike.setImageResource(R.drawable.dislike);	
				entity.update(model, "Acticles", String.valueOf(model.getId()));		
			}
		}
	};
}
