package com.evrezo.app;

import com.badlogic.gdx.Game;

public class StartGame extends Game
{
	
	@Override
	public void create() 
	{
		// The first screen shown is CompanyScreen.
		setScreen(new CompanyScreen(this));

	}
	@Override
	public void dispose() 
	{
		// Clears the shared asset manager, which unloads everything it loaded.
		CarAssets.manager.clear();
	}
	
}
