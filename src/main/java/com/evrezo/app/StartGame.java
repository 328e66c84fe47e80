package com.evrezo.app;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

public class StartGame extends Game
{
	
	@Override
	public void create() 
	{
		// The first screen shown is CompanyScreen.
		setScreen(new CompanyScreen(this));

	}
	@Override
	public void render()
	{
		// Screens switch inside their own render and may draw on after it, so the screen that
		// was replaced is disposed once its frame is done.
		Screen shown = getScreen();
		super.render();
		if (shown != null && shown != getScreen())
			shown.dispose();
	}
	@Override
	public void dispose() 
	{
		// Clears the shared asset manager, which unloads everything it loaded.
		CarAssets.manager.clear();
	}
	
}
