/*
 * Sends one score to the leaderboard server as an HTTP GET and blocks the calling thread until the
 * response arrives, so callers run it off the UI thread, as ScoreFetch.threadSubmit does.
 */
package leaderBoard;

import android.content.Context;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import utility.Defaultdata;

public class ScoreSubmission 
{
	Context context;

	public void submitScore(String Name, int Pid ,long scoresub )
	{
		try 
		{
			HttpClient hc = new DefaultHttpClient();
			// Only the name is URL-encoded, since score and Pid are numbers; an unsupported
			// encoding is an IOException and lands in the same catch.
			HttpGet request=new HttpGet(Defaultdata.scoreUrl+"SubScore.aspx?name="+URLEncoder.encode(Name, "UTF-8")+"&score="+scoresub+"&Pid="+Pid);
				HttpResponse rp= hc.execute(request);
                rp.getStatusLine().getStatusCode();
        } 
		catch (IOException e) 
		{
			System.out.println("Error in submitScore :"+e.getMessage());
			e.printStackTrace();
		}
	
	}
}
