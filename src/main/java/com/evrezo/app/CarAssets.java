/*
 * Loads and hands out the game's art, fonts and audio through static fields that other code reads
 * directly. Loading happens in two phases. First, loadAssets queues fonts, textures and atlases on
 * the shared AssetManager and creates music and sounds directly. Then getLoadAssets, which works
 * only once the manager has finished that queue, fetches each asset by the same path and cuts it
 * into regions and animations. The load and get helpers pair by file path and asset class, so a
 * path given to a getter must match one queued earlier. playSound plays an effect only when the
 * stored sound preference allows it.
 */
package com.evrezo.app;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * All members are static, so the class is used without instances and its fields act as one asset
 * table shared by the whole game.
 */
public class CarAssets {
	/**
	 * Every load and get helper below goes through this one manager; a getter throws from the
	 * AssetManager if its path was never queued or has not finished loading.
	 */
	public static AssetManager manager = new AssetManager();
	public static AssetManager managerAfterMainMenu = new AssetManager();
	public static TextureAtlas lastTextureAtlas;
	public static AssetManager currentManager;
	/**
	 * playSound reads this on every call, so a changed preference applies to the next effect
	 * played.
	 */
	public static PrefrencesLevel prefrencesLevel = new PrefrencesLevel();
	/**
	 * Music tracks stream from their files and are created directly in loadAssets rather than
	 * through the manager, so they exist as soon as loadAssets returns.
	 */
	public static Music music, brakeMusic, blastmusic;
	public static Music romanticMusic,alertMusic; 
	
	/**
	 * Sounds are loaded whole into memory when created in loadAssets; playSound plays one of them
	 * only when the preference allows it.
	 */
	public static Sound coinSound, clickSound, powerUpSound, blastSound, gameOverSound, breakSound, hitSound, speedUpSound;
	
	/**
	 * Atlas, texture, region and animation fields are null until getLoadAssets assigns them, so
	 * reading them earlier yields null.
	 */
	public static TextureAtlas carAtlas, barSheetAtlas, obstacleAtlas,highwaySideAtlas,dialogAtlas,  MainMenuAtlas, bridgeAtlas, powerAtlas ; 
	public static TextureAtlas commonBGAtlas;
	public static BitmapFont scoreFontfnt,levelTextFont; 
	public static TextureRegion bgRegion, highwaySideRegions,highwayRoadRegions;
	public static TextureRegion nightTheme, cityTheme, beachTheme, highwayTheme, finishingLine;
	public static TextureRegion stoneRegion, stopperRegion;
	public static TextureRegion emptyBarReg,fillBarReg,fuelIcon,nitroBoostIcon, AcceleratorRegion,  winnerTextRegion,nitroPowerBtn; 
    public static TextureRegion carRegion1, repairRegion, bridgeRegion, carRegion2, carRegion3,  distanceIcon, timeIcon,selectCarTextReg,Buybtn;
    public static TextureRegion playBtn, carPropertyBox, carNameTornado, carNameTyphone, carNameHurricane, carTornado, carTyphone, carhurricane, leftBtn, lockRegion, CarBase,levelBoxPressedRegion,levelTextRegion,carPropertysmallBar;
    public static TextureRegion distanceBar,timeBar;
    public static TextureRegion magnetIcon, invincibleIcon, pauseIcon;
    public static TextureRegion MainMenuBG, gameNameRegion, exitBtn,mainMenuPlayBtn,settingBtn,shareBtn,moreGameBtn,notifyBarBtn,transParentBar;
    public static TextureRegion nextBtn;
    public static Texture nightThemeTexture, highwayThemeTexture, beachThemeTexture, cityThemeTexture, MainMenuTexture,DialogTexture,helpTexture, testingBg;
    public static TextureRegion facebookBtn,googlePlusBtn,whatsAppBtn,highscoreBtn,feedbackBtn,helpBtn,rightBtn,removeAddBtn,soundOn,soundOff; 
    public static TextureRegion helpMobile,ORText,tiltScreen,tiltText,speedUpText,availableText,unlockCar2Text,unlockCar3Text,carBuy1Text,carBuy2Text;	
    public static TextureRegion nitroBoostRegion,magnetRegion,coinRegion ,fuelText,invincibleRegion,timerRegion;
	/**
	 * Each Animation pairs a frame duration in seconds with its key frames, and getLoadAssets
	 * builds every one of these.
	 */
	public static Animation levelBoxAnimation, carAnimation1, carAnimation2, carAnimation3, carBaseAnimation; 
	public static Animation fuelIconAnimation,carGateAnimationYellow, carGateAnimationRed, nitroBoosterAnimation, carBlastAnimation, carInvinciblePowerAnimation, carBoostPowerAnimation, stopAnimation, startAnimation;
	public static TextureRegion greenCarReg, blueCarReg, greenBikeReg, blueBikeReg, truckReg, jeepReg, lorryReg, cementMixReg, cementMixGreenReg, purpleCarReg, yellowCarReg;
	public static TextureRegion achievement,leaderBoard,currentLevelText,levelCompletedText,gamePausedText,gameOverText,totalCoinText,RetryBtn,ReumeBtn,NextLevelBtn,MenuBtn;
	public static TextureRegion loveItRegion,needImprovementRegion,laterRegion,feedbackTextRegion,priceText1,priceText2,payNowBtn,payNowText,commonDialogBg,helpBGRegion;
	public static Texture commonBg;
	public static TextureRegion googlePlayServiceBtn,googlePlayServiceText,googlePlaySignIn,enableSoundText;
	
	
	/**
	 * Must run before getLoadAssets, and the manager must then be driven to completion, for
	 * example by update or finishLoading calls, because load only queues a file and does not read
	 * it.
	 */
	public static void loadAssets() 
	{
			// The background track loops at half volume; the brake and blast tracks below loop at
			// full volume.
			music=Gdx.audio.newMusic(Gdx.files.internal("data/sounds/bg.ogg"));
			music.setLooping(true);
			music.setVolume(0.5f);
			brakeMusic=Gdx.audio.newMusic(Gdx.files.internal("data/sounds/break.ogg"));
			brakeMusic.setLooping(true);
			brakeMusic.setVolume(1.0f);
			blastmusic=Gdx.audio.newMusic(Gdx.files.internal("data/sounds/blast.ogg"));
			blastmusic.setLooping(true);
			blastmusic.setVolume(1.0f);
		//	==================================Font Section=============================================
			CarAssets.loadFont("data/time.fnt");
			CarAssets.loadFont("data/leve.fnt");
			//	==================================Texture Section=============================================	
			CarAssets.loadTexture("data/background2.jpg");
			CarAssets.loadTexture("data/selectscreen.jpg");
			CarAssets.loadTexture("data/citytheme.jpg");
			CarAssets.loadTexture("data/highwaytheme.jpg");
			CarAssets.loadTexture("data/beachtheme.jpg");
			CarAssets.loadTexture("data/transparent.png");
			CarAssets.loadTexture("data/help-screen.jpg");
		//	==================================Texture Atlas Section=============================================	
			CarAssets.loadTextureAtlas("data/car.txt");
			CarAssets.loadTextureAtlas("data/bars.txt");
			CarAssets.loadTextureAtlas("data/obstacles.txt");
			CarAssets.loadTextureAtlas("data/select.txt");
			CarAssets.loadTextureAtlas("data/powerup.txt");
			CarAssets.loadTextureAtlas("data/dialogue.txt");
			CarAssets.loadTextureAtlas("data/stand.txt");
			CarAssets.loadTextureAtlas("data/menu.txt");
			CarAssets.loadTexture("data/mainmenu.jpg");			
		//	==================================Music Section=============================================	
			if(SplashScreen.soundState)
			{
				music.play();
			}
			// newSound decodes the whole file at once and throws if the file cannot be read, so a
			// missing sound stops loadAssets at this point.
			coinSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/coin.ogg"));
			clickSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/click.ogg"));
			powerUpSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/power_up.ogg"));
			blastSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/blast.ogg"));
			gameOverSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/level_up.ogg"));
			breakSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/break.ogg"));
			hitSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/hit.ogg"));
			speedUpSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/car.ogg"));
	}
	 
	/**
	 * Queues a Texture under this path; the asset can be fetched with getTexture only after the
	 * manager finishes loading.
	 */
	private static void loadTexture(String file) {
		manager.load(file,Texture.class);
	}
	/**
	 * Pulls the queued assets out of the manager and builds the regions and animations; calling it
	 * before loading has completed throws at the first getFont.
	 */
	public static void getLoadAssets()
	{
		scoreFontfnt = getFont("data/time.fnt");
		levelTextFont=getFont("data/leve.fnt");
		// testingBg and commonBg use the same path, so the manager hands back the same Texture
		// object and both filter calls apply to it.
		testingBg = getTexture("data/selectscreen.jpg");
		// Linear filtering smooths the image when it is drawn larger or smaller than its pixel
		// size.
		testingBg.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		commonBg = getTexture("data/selectscreen.jpg");
		commonBg.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		nightThemeTexture=getTexture("data/background2.jpg");
		nightThemeTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		highwayThemeTexture=getTexture("data/highwaytheme.jpg");
		highwayThemeTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		beachThemeTexture=getTexture("data/beachtheme.jpg");
		beachThemeTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		cityThemeTexture=getTexture("data/citytheme.jpg");
		cityThemeTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		MainMenuAtlas = getTextureAtlas("data/menu.txt");
		MainMenuTexture = getTexture("data/mainmenu.jpg");
		MainMenuTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		DialogTexture = getTexture("data/transparent.png");
		DialogTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		dialogAtlas = getTextureAtlas("data/dialogue.txt");
		// Takes the top-left 680 by 1024 pixels of the overlay image as the shared dialog
		// background; the other full-screen backgrounds below use the same size.
		commonDialogBg=new TextureRegion(DialogTexture,0,0,680,1024);
		bridgeAtlas = getTextureAtlas("data/stand.txt");
		// Index -1 asks the atlas for the region packed without a numeric index; findRegion
		// returns null when no region has that name, so a renamed sprite leaves its field null
		// instead of failing here.
		bridgeRegion = bridgeAtlas.findRegion("stand", -1);
		helpTexture = getTexture("data/help-screen.jpg");
		helpTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		helpBGRegion=new TextureRegion(helpTexture, 0, 0, 680, 1024);
		//==================dialogue texture==================
		levelCompletedText=dialogAtlas.findRegion("level-completed",-1);
		currentLevelText=dialogAtlas.findRegion("currentlevel",-1);
		gameOverText=dialogAtlas.findRegion("gameover",-1);
		gamePausedText=dialogAtlas.findRegion("paused",-1);
		totalCoinText=dialogAtlas.findRegion("totalcoin",-1);
		RetryBtn=dialogAtlas.findRegion("retry",-1);
		ReumeBtn=dialogAtlas.findRegion("resume",-1);
		NextLevelBtn=dialogAtlas.findRegion("next",-1);
		MenuBtn=dialogAtlas.findRegion("menu",-1);
		exitBtn = dialogAtlas.findRegion("exit",-1);
		nextBtn = dialogAtlas.findRegion("next",-1);
		loveItRegion=dialogAtlas.findRegion("loveit",-1);
		needImprovementRegion=dialogAtlas.findRegion("improvement",-1);
		laterRegion=dialogAtlas.findRegion("later",-1);
		feedbackTextRegion=dialogAtlas.findRegion("feedback",-1);
		priceText1=dialogAtlas.findRegion("price1",-1);
		priceText2=dialogAtlas.findRegion("price2",-1);
		payNowBtn=dialogAtlas.findRegion("paynow", -1);
		payNowText=dialogAtlas.findRegion("pay_text", -1);
		carBuy1Text=dialogAtlas.findRegion("pay_text1", -1);
		carBuy2Text=dialogAtlas.findRegion("pay_text2", -1);
		availableText=dialogAtlas.findRegion("availablecoins", -1);
		helpMobile=dialogAtlas.findRegion("phone", -1);
		ORText=dialogAtlas.findRegion("or", -1);
		unlockCar2Text=dialogAtlas.findRegion("unlock5", -1);
		unlockCar3Text=dialogAtlas.findRegion("unlock10", -1);
		tiltScreen = dialogAtlas.findRegion("mobile",-1);
		tiltText = dialogAtlas.findRegion("tilt-phone",-1);
		speedUpText = dialogAtlas.findRegion("speed-up",-1);
		enableSoundText = dialogAtlas.findRegion("enable",-1);
		googlePlayServiceText=dialogAtlas.findRegion("googleservice",-1);
		googlePlaySignIn=dialogAtlas.findRegion("signin",-1);
		
		//==================Common texture==================
		achievement = dialogAtlas.findRegion("achievement",-1);
		leaderBoard = dialogAtlas.findRegion("leaderboard",-1);
		// select.txt backs the car selection and level box regions below, and powerup.txt backs
		// the power-up pickups.
		commonBGAtlas = getTextureAtlas("data/select.txt");
		powerAtlas = getTextureAtlas("data/powerup.txt");
		magnetRegion = powerAtlas.findRegion("magnet",-1);
		coinRegion = powerAtlas.findRegion("coin",-1);
		timerRegion = powerAtlas.findRegion("timer",-1);
		invincibleRegion = powerAtlas.findRegion("invincible",-1);
		repairRegion = powerAtlas.findRegion("repair",-1);
		nitroBoostRegion = powerAtlas.findRegion("nitro1",-1);
		selectCarTextReg = commonBGAtlas.findRegion("select-car", -1);
		Buybtn = commonBGAtlas.findRegion("buy", -1);
		playBtn = commonBGAtlas.findRegion("play",-1);
		carPropertyBox = commonBGAtlas.findRegion("bar",-1);
		carNameTornado = commonBGAtlas.findRegion("tornado",-1);
		carNameTyphone = commonBGAtlas.findRegion("typhoon",-1);
		carNameHurricane = commonBGAtlas.findRegion("hurricane",-1);
		leftBtn = commonBGAtlas.findRegion("arrow",-1);
		CarBase = commonBGAtlas.findRegion("stage", -1);
		carTornado = commonBGAtlas.findRegion("yellowcar", -1);
		carTyphone = commonBGAtlas.findRegion("redcar", -1);
		carhurricane = commonBGAtlas.findRegion("whitecar", -1);
		// At 0.1 s per frame with stage listed twice, each 0.3 s cycle shows the plain stage for
		// 0.2 s and stage1 for 0.1 s.
		carBaseAnimation = new Animation(0.1f, commonBGAtlas.findRegion("stage", -1), commonBGAtlas.findRegion("stage", -1), commonBGAtlas.findRegion("stage1", -1));
		// Six frames of 0.05 s alternate box and box1, so the box flickers through a 0.3 s cycle.
		levelBoxAnimation=new Animation(0.05f,commonBGAtlas.findRegion("box", -1),commonBGAtlas.findRegion("box1", -1), commonBGAtlas.findRegion("box", -1), commonBGAtlas.findRegion("box1", -1), commonBGAtlas.findRegion("box", -1), commonBGAtlas.findRegion("box1", -1));
		lockRegion= commonBGAtlas.findRegion("lock", -1);
		levelBoxPressedRegion = commonBGAtlas.findRegion("box", -1);
		levelTextRegion = commonBGAtlas.findRegion("level_text", -1);
		carPropertysmallBar = commonBGAtlas.findRegion("whitebar", -1);
		
		//=======================================Main Menu texture==========================
		MainMenuBG = new TextureRegion(MainMenuTexture, 0, 0, 680, 1024);
		shareBtn = MainMenuAtlas.findRegion("share", -1);
		facebookBtn = MainMenuAtlas.findRegion("fb", -1);
		googlePlusBtn = MainMenuAtlas.findRegion("g_plus", -1);
		whatsAppBtn = MainMenuAtlas.findRegion("watsap", -1);
		moreGameBtn = MainMenuAtlas.findRegion("morefungames", -1);
		helpBtn = MainMenuAtlas.findRegion("help", -1);
		googlePlayServiceBtn = MainMenuAtlas.findRegion("google-service", -1);
		highscoreBtn = MainMenuAtlas.findRegion("highscore", -1);
		feedbackBtn = MainMenuAtlas.findRegion("feedback", -1);
		soundOn = MainMenuAtlas.findRegion("sound", -1);
		soundOff = MainMenuAtlas.findRegion("mute", -1);
		// Lookup names must match the atlas entries exactly, including spelling, or the field
		// stays null.
		removeAddBtn =  MainMenuAtlas.findRegion("removde_add", -1);
		gameNameRegion = MainMenuAtlas.findRegion("name",-1);
		mainMenuPlayBtn = MainMenuAtlas.findRegion("play",-1);
		settingBtn = MainMenuAtlas.findRegion("setting",-1);
		notifyBarBtn = MainMenuAtlas.findRegion("arrow",-1);
		transParentBar = MainMenuAtlas.findRegion("bar",-1);
		
		// bgRegion is cut from the same shared texture that commonBg refers to.
		bgRegion = new TextureRegion(testingBg, 0, 0, 680, 1024);
		carAtlas = getTextureAtlas("data/car.txt");
		barSheetAtlas = getTextureAtlas("data/bars.txt");
		obstacleAtlas = getTextureAtlas("data/obstacles.txt");
		nightTheme = new TextureRegion(nightThemeTexture, 0, 0, 680, 1024);
		highwayTheme = new TextureRegion(highwayThemeTexture, 0, 0, 680, 1024);
		beachTheme = new TextureRegion(beachThemeTexture, 0, 0, 680, 1024);
		cityTheme = new TextureRegion(cityThemeTexture, 0, 0, 680, 1024);
		stoneRegion = obstacleAtlas.findRegion("stone2",-1);
		stopperRegion = obstacleAtlas.findRegion("stopper",-1);
		emptyBarReg = barSheetAtlas.findRegion("upper_bar",-1);
		fillBarReg = barSheetAtlas.findRegion("fill_bar",-1);
		nitroBoostIcon = barSheetAtlas.findRegion("nitrobust_icon",-1);
		fuelIcon = barSheetAtlas.findRegion("fuel_icon",-1);
		distanceIcon = barSheetAtlas.findRegion("distance_icon",-1);
		timeIcon = barSheetAtlas.findRegion("time_icon",-1);
		// distanceBar and timeBar both use the time_bar region, and fuelIcon and fuelText both use
		// fuel_icon.
		distanceBar = barSheetAtlas.findRegion("time_bar",-1);
		timeBar = barSheetAtlas.findRegion("time_bar",-1);
		AcceleratorRegion = barSheetAtlas.findRegion("brake",-1);
		fuelText = barSheetAtlas.findRegion("fuel_icon",-1);
		// These lookup names contain a space, and the space is part of the name the atlas must
		// hold.
		magnetIcon = barSheetAtlas.findRegion("magnet icon",-1);
		invincibleIcon = barSheetAtlas.findRegion("invincible icon",-1);
		pauseIcon = barSheetAtlas.findRegion("pause",-1);
		finishingLine = barSheetAtlas.findRegion("finish-line",-1);
		winnerTextRegion = barSheetAtlas.findRegion("winner",-1);
		nitroPowerBtn = barSheetAtlas.findRegion("nitropower",-1);
		carRegion1 = carAtlas.findRegion("car1",-1);
		carRegion2 = carAtlas.findRegion("car2",-1);
		carRegion3 = carAtlas.findRegion("car3",-1);
		// carAnimation3 starts from the car1 region and continues with yellow frames,
		// carAnimation2 pairs car2 with red frames, and carAnimation1 pairs car3 with white
		// frames. At 1 s per frame the first two take 5 s per cycle and the last one 4 s.
		carAnimation3 = new Animation(1f, carAtlas.findRegion("car1",-1), carAtlas.findRegion("yellowcar2",-1), carAtlas.findRegion("yellowcar3",-1), carAtlas.findRegion("yellowcar4",-1), carAtlas.findRegion("yellowcar5",-1));
		carAnimation2 = new Animation(1f, carAtlas.findRegion("car2",-1), carAtlas.findRegion("redcar1",-1), carAtlas.findRegion("redcar2",-1), carAtlas.findRegion("redcar3",-1), carAtlas.findRegion("redcar4",-1));
		carAnimation1 = new Animation(1f, carAtlas.findRegion("car3",-1), carAtlas.findRegion("whitecar1",-1), carAtlas.findRegion("whitecar2",-1), carAtlas.findRegion("whitecar3",-1));
		// Both gate animations reuse the last two frames of the matching car sequence above,
		// switching every 0.3 s for a 0.6 s cycle.
		carGateAnimationYellow = new Animation(0.3f, carAtlas.findRegion("yellowcar4",-1), carAtlas.findRegion("yellowcar5",-1));
		carGateAnimationRed = new Animation(0.3f, carAtlas.findRegion("redcar3",-1), carAtlas.findRegion("redcar4",-1));
		// fuelIconAnimation takes its frames from the power-up atlas even though the static fuel
		// icon comes from the bars atlas.
		fuelIconAnimation = new Animation(0.3f, powerAtlas.findRegion("fuel1",-1), powerAtlas.findRegion("fuel",-1));
		greenCarReg = carAtlas.findRegion("green_car", -1);
		blueCarReg = carAtlas.findRegion("blue_car", -1);
		greenBikeReg = carAtlas.findRegion("green_bike", -1);
		blueBikeReg = carAtlas.findRegion("blue_bike", -1);
		truckReg = carAtlas.findRegion("truck", -1);
		jeepReg = carAtlas.findRegion("jeep", -1);
		lorryReg = carAtlas.findRegion("lory", -1);
		cementMixReg = carAtlas.findRegion("cement", -1);
		purpleCarReg = carAtlas.findRegion("purple", -1);
		yellowCarReg = carAtlas.findRegion("yellow", -1);
		cementMixGreenReg = carAtlas.findRegion("cement1", -1);
		// nitroBoosterAnimation uses nitro frames from the car atlas, while carBoostPowerAnimation
		// below uses same-named frames from the power-up atlas.
		nitroBoosterAnimation = new Animation(0.2f, carAtlas.findRegion("nitro1",-1), carAtlas.findRegion("nitro2",-1));
		// The blast frames run from blast5 down to blast1 at 0.1 s each, so one pass takes 0.5 s.
		carBlastAnimation = new Animation(0.1f, obstacleAtlas.findRegion("blast5",-1), obstacleAtlas.findRegion("blast4",-1), obstacleAtlas.findRegion("blast3",-1), obstacleAtlas.findRegion("blast2",-1), obstacleAtlas.findRegion("blast1",-1));
		carInvinciblePowerAnimation = new Animation(0.2f, powerAtlas.findRegion("invincible1",-1), powerAtlas.findRegion("invincible2",-1), powerAtlas.findRegion("invincible3",-1));
		carBoostPowerAnimation = new Animation(0.2f, powerAtlas.findRegion("nitro1",-1), powerAtlas.findRegion("nitro",-1));
		// stopAnimation swaps stone3 and stone2 every 0.1 s; stone2 is also the static
		// stoneRegion.
		stopAnimation = new Animation(0.1f, obstacleAtlas.findRegion("stone3",-1), obstacleAtlas.findRegion("stone2",-1));
		// Three 1 s frames, showing three, two and one, give a 3 s countdown.
		startAnimation = new Animation(1f, barSheetAtlas.findRegion("three",-1), barSheetAtlas.findRegion("two",-1), barSheetAtlas.findRegion("one",-1));
	}
	/**
	 * Returns the texture held by the manager; it throws if the path was not queued with
	 * loadTexture or has not finished loading.
	 */
	public static Texture getTexture(String file)
	{
		return manager.get(file, Texture.class);
	}

	/**
	 * Unlike loadTexture this helper is public, so other code can queue more atlases on the same
	 * manager.
	 */
	public static void loadTextureAtlas(String file) {
		manager.load(file, TextureAtlas.class);
	}

	public static TextureAtlas getTextureAtlas(String file)
	{
		// Also keeps the last atlas fetched in lastTextureAtlas. After getLoadAssets this is
		// the obstacles atlas, and each later call overwrites it.
		lastTextureAtlas = manager.get(file, TextureAtlas.class);
		return lastTextureAtlas;
	}

	/**
	 * Queues a BitmapFont; the font's page images load as its dependencies.
	 */
	public static void loadFont(String file) {
		manager.load(file, BitmapFont.class);
	}
	/**
	 * Throws if the font was not queued with loadFont or has not finished loading.
	 */
	public static BitmapFont getFont(String file)
	{
		return manager.get(file,  BitmapFont.class);
	}
	
	/**
	 * Plays at full volume only when the preference check returns true, and does nothing
	 * otherwise. The id that play returns is dropped, so this helper gives no way to stop or
	 * adjust that playback later.
	 */
	public static void playSound(Sound sound)
	{
			if(prefrencesLevel.getMusic())
				sound.play(1.0f);
	}
}
