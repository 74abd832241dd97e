package leaderBoard;

/**
 * One row of the leaderboard as the score server sends it.
 */
public class Scoredata {
	private final String name, score, country;

	public Scoredata(String name, String score, String country) {
		this.name = name;
		this.score = score;
		this.country = country;
	}

	public String GetName() {
		return name;
	}

	public String GetScore() {
		return score;
	}

	public String GetCountry() {
		return country;
	}
}
