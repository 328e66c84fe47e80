/*
 * Wraps the libGDX preferences store named HighwaySpeedRacing with typed getters and setters for
 * coins, stages, sound, ad and platform flags, per-level times and distances, and a game counter.
 * Every setter flushes at once, so each value is persisted as soon as it is set, and every getter
 * supplies a default for keys never written.
 */
package com.evrezo.app;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PrefrencesLevel 
{

	/**
	 * Set as a field initializer, so Gdx.app must already exist when an instance is created.
	 */
	public Preferences pref = Gdx.app.getPreferences("HighwaySpeedRacing");


	public void setLevelInApp(boolean setLevel11InApp)
	{
		pref.putBoolean("Level11InApp", setLevel11InApp);
		pref.flush();
	}

	public boolean getLevelInApp()
	{
		// Reads as true until some value has been stored.
		return pref.getBoolean("Level11InApp", true);
	}

	public void setTotalCoins(int TotalCoin) 
	{
		pref.putInteger("TotalCoin", TotalCoin);
		pref.flush();

	}

	public int getTotalCoin()
	{
		return pref.getInteger("TotalCoin", 0);
	}

	public void setStage(int Stage) 
	{
		pref.putInteger("Stage", Stage);
		pref.flush();

	}

	public int getStage() 
	{
		return pref.getInteger("Stage", 1);
	}

	public void setCurrentStage(int CurrentStage) 
	{
		pref.putInteger("CurrentStage", CurrentStage);
		pref.flush();
	}
	public int getCurrentStage()
	{
		return pref.getInteger("CurrentStage", 1);
	}


	public void setMusic(boolean Music)
	{
		pref.putBoolean("Music", Music);
		pref.flush();
	}

	public boolean getMusic() 
	{
		return pref.getBoolean("Music", true);

	}	

	public boolean getaddEnable()
	{
		return pref.getBoolean("RemoveAdds",false);
	}

	public void setadEnable(boolean removeAddBool)
	{
		pref.putBoolean("RemoveAdds",removeAddBool);
		pref.flush();

	}

	public boolean getIsTab()
	{
		return pref.getBoolean("TabBool",false);
	}

	public void setIsTab(boolean isTab)
	{
		pref.putBoolean("TabBool",isTab);
		pref.flush();

	}
	
	public boolean getGooglePlus()
	{
		return pref.getBoolean("GooglePlus",true);
	}

	public void setGooglePlusEnable(boolean googleplusBool)
	{
		pref.putBoolean("GooglePlus", googleplusBool);
		pref.flush();

	}	
	
	
	int firstScore;
	int secondScore;
	int thirdScore;

	public void setSaveState(boolean save)
	{
		pref.putBoolean("SaveMe", save);
		pref.flush();

	}
	public boolean getSaveState()
	{
		return pref.getBoolean("SaveMe", true);
	}
	
	String tornado ="tornado";
	String typhoon = "typhoon";
	
    /**
     * Stores the key name on this instance so getTornadoBool reads the same key; before any call
     * the key is the string tornado.
     */
    public void setTornadoBool(String tornado,boolean b)
    {
    	this.tornado = tornado;
    	pref.putBoolean(tornado, b);
    	
    	pref.flush();
    }
	
    public void setTyphoonBool(String typhoon,boolean b)
    {
    	this.typhoon = typhoon;
    	pref.putBoolean(typhoon, b);
    	
      	pref.flush();
    }
	
    /**
     * Reads the key last passed to setTyphoonBool on this instance, or typhoon if none, and gives
     * false when that key is unset.
     */
    public boolean getTyphoonBool()
    {
    	return pref.getBoolean(typhoon,false);
    }
    public boolean getTornadoBool()
    {
    	return pref.getBoolean(tornado,false);
    }
	
	public void setTimeClearLevel(String level,int time)
	{
		pref.putInteger(level,time);
		pref.flush();
	}
	
	public int getTimeClearLevel(String level)
	{
		// A level with no saved time reports 60000.
		return pref.getInteger(level, 60000);
	}
	
	public float getLevelDistance(String levelDistance)
	{
		// A distance never saved reads as 500.
		return pref.getFloat(levelDistance,500);
	}
	
	public void setLevelDistance(String levelDistance,float distance)
	{
		pref.putFloat(levelDistance,distance);
		pref.flush();
	}
	
	static int counter = 0;
	public void setGameCounter(int c)
	{
		pref.putInteger("gameCounter", c);
		pref.flush();
	}
	
	public int getGameCounter()
	{
		return pref.getInteger("gameCounter", 0);
	}
	
	static boolean gethelpbool;

}
