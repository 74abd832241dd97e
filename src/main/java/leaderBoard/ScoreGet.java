package leaderBoard;

import java.io.IOException;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import utility.Defaultdata;

public class ScoreGet
{
	/**
	 * Asks the score server for the game's best rows scores of the period (day, week or month)
	 * and hands the answer to XMLParser; with no answer it reads no rows.
	 */
	public void getScore(String period, String pid, String rows)
	{
		String answer = "";
		try
		{
			HttpClient hc = new DefaultHttpClient();
			HttpGet request = new HttpGet(Defaultdata.scoreUrl + "GetScore.aspx?period=" + period + "&Pid=" + pid + "&rows=" + rows);
			answer = EntityUtils.toString(hc.execute(request).getEntity(), "UTF-8");
		}
		catch (IOException e)
		{
			System.out.println("Error in getScore :" + e.getMessage());
		}
		XMLParser.parse(answer);
	}
}
