/*
 * Sign-in always succeeds at once, with no account or network step.
 */
package standin;

import java.util.TreeSet;

/**
 * Stand-in for the games service (sign-in, leaderboard, achievements). There is no server: the
 * leaderboard keeps the best score submitted while signed in, and unlocked achievements are kept in
 * memory.
 */
public class PlayGames {

	private boolean signedIn;
	private int bestScore;
	private final TreeSet<Integer> achievements = new TreeSet<Integer>();

	public void signIn() {
		signedIn = true;
	}

	public void signOut() {
		signedIn = false;
	}

	public boolean isSignedIn() {
		return signedIn;
	}

	/** The service takes scores and achievements only from a signed-in player. */
	public void submitScore(int score) {
		if (signedIn) {
			bestScore = Math.max(bestScore, score);
		}
	}

	public void unlockAchievement(int level) {
		if (signedIn) {
			achievements.add(level);
		}
	}

	public String leaderboard() {
		return "Leaderboard: best level " + bestScore;
	}

	public String achievements() {
		return "Achievements: levels " + achievements;
	}
}
