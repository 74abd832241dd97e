/*
 * Fetches the day, week and month leaderboards on a background thread into three shared lists, and
 * submits the player's score from a name dialog. Score_Thread runs Process1, Process2 and Process3
 * in that order. Each calls ScoreGet.getScore and then copies XMLParser's entries into its list as
 * flat name, score, country triples, which ScoreDisplay reads three at a time. submitDialog shows
 * Gameplay.grandtotal and, on submit, hands the typed name to threadSubmit, which cleans it in
 * submitProcess and sends it through ScoreSubmission off the UI thread.
 */
package leaderBoard;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import ci.zombieland.GameCanvas;
import ci.zombieland.Gameplay;
import ci.zombieland.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import utility.Defaultdata;

public class ScoreFetch {
	
	/**
	 * Latest fetch thread; each Score_Thread call replaces it with a new one.
	 */
	public static Thread t;
	/**
	 * One ScoreGet instance is shared by all three periods.
	 */
	static ScoreGet scoregetObj = new ScoreGet();

	// filled by the fetch thread while the score page reads them
	public static List<String> list1 = Collections.synchronizedList(new ArrayList<String>());
	public static List<String> list2 = Collections.synchronizedList(new ArrayList<String>());
	public static List<String> list3 = Collections.synchronizedList(new ArrayList<String>());


	public static void Score_Thread()
	{	
		try {
			t = new Thread(new Runnable() {
				
				@Override
				public void run() {
					
					// The periods run one after another because each reads XMLParser.Arrlen and
					// objScore right after its own getScore call.
					synchronized (this)
					{
						Process1("day");
						Process2("week");
						Process3("month");
					}
				}
			});
			t.start();
		} catch (Exception e) {
		}
	}
	private static void Process1(String period) 
	{
		scoregetObj.getScore(period,Defaultdata.pid_game, Defaultdata.score_row);
		// The list is cleared before it is refilled, so a reader between the clear and the last
		// add sees a shorter list.
		list1.clear();
		for(int t=0;t<XMLParser.Arrlen; t++)  // Iterate into List of Scoredata
		{
			list1.add(XMLParser.objScore[t].GetName()); // get Name of each data and add into 'list'
			list1.add(XMLParser.objScore[t].GetScore());
			list1.add(XMLParser.objScore[t].GetCountry());
		}
	}
	
	
	private static void Process2(String period) 
	{
		scoregetObj.getScore(period,Defaultdata.pid_game, Defaultdata.score_row);
		list2.clear();
		for(int t=0;t<XMLParser.Arrlen; t++)
		{
			list2.add(XMLParser.objScore[t].GetName());
			list2.add(XMLParser.objScore[t].GetScore());
			list2.add(XMLParser.objScore[t].GetCountry());
			
		}
		
	}
	private static void Process3(String period) 
	{
		scoregetObj.getScore(period,Defaultdata.pid_game, Defaultdata.score_row);
		list3.clear();
		for(int t=0;t<XMLParser.Arrlen; t++)
		{
			list3.add(XMLParser.objScore[t].GetName());
			list3.add(XMLParser.objScore[t].GetScore());
			list3.add(XMLParser.objScore[t].GetCountry());
		}
	}	
	
	public static void submitDialog(){
		final Dialog dialog = new Dialog(GameCanvas.context);
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.holo_green_dark);


		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_enter_name_1);

		Button click = dialog.findViewById(R.id.submitButton);
		final EditText name=dialog.findViewById(R.id.enterName);
		TextView score = dialog.findViewById(R.id.score);
		score.setText(""+Gameplay.grandtotal);

		click.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String username;
				username=name.getText().toString();
				// The network work runs on a new thread, and the dialog closes at once without
				// waiting for it.
				threadSubmit(username);
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	
	//-----------------------------ScoreSubmission--------------------------

	
	public static void threadSubmit(final String name)
	{	
		try {
			Thread submitThread = new Thread(new Runnable() {
				
				@Override
				public void run() {
					synchronized (this)
					{
						submitProcess(name);
					}
				}
			});
			submitThread.start();
		} catch (Exception e) {
		}
	
	}
	public static void submitProcess(String name)
	{
			// A non-numeric pid_game throws NumberFormatException here, before any request is
			// sent.
			int pid = Integer.parseInt(Defaultdata.pid_game);
			String userName = name.trim();
			// Example: "  John Smith Jr " trims to 13 characters, is cut to "John Smith" and is
			// sent as "John_Smith"; a blank entry becomes "NA".
			if(userName.length()==0)
			{
				userName = "NA";
			}
			if(userName.length()>10)
			{
				userName = userName.substring(0, 10);
			}
			userName = userName.replace(" ","_");
			
			ScoreSubmission scoresubObj = new ScoreSubmission();
			scoresubObj.submitScore(userName,pid,Gameplay.grandtotal);
		
	}
	
}
