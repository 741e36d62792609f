/*
 * Draws the ship-selection and power-up shop screen and turns the press and release flags set by
 * SelectUIController into actions. The constructor wires a stage and the controller into an input
 * multiplexer, builds three looping six-frame orb animations from LoadingScreen sheets, and places
 * them over the shield, all-fire and revive button areas. Each render call draws ships, padlocks,
 * borders, counts and pressed overlays in one batch, then draws the stage, then checks every
 * released flag. A release clears its flag pair and then selects a ship, shows a toast, or opens a
 * modal buy dialog. Every dialog button replaces this screen with a fresh ShipSelect, and
 * purchases are written through AppPreferences.
 */
package space.war.shooting.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

import com.quasanor.coronawars.CoronaWars;
import space.war.shooting.actor.animations.ReviveAnime;
import com.quasanor.coronawars.actor.animations.orbs.PurpleOrb;
import com.quasanor.coronawars.actor.animations.orbs.YellowOrb;
import space.war.shooting.actor.buttons.AllFireButton;
import space.war.shooting.actor.buttons.HomeButton;
import space.war.shooting.actor.buttons.ReviveButton;
import space.war.shooting.actor.buttons.ShieldButton;
import space.war.shooting.actor.shipButtons.ShipFive;
import space.war.shooting.actor.shipButtons.ShipFour;
import space.war.shooting.actor.shipButtons.ShipOne;
import space.war.shooting.actor.shipButtons.ShipSix;
import space.war.shooting.actor.shipButtons.ShipThree;
import space.war.shooting.actor.shipButtons.ShipTwo;
import space.war.shooting.utils.AndroidInterface;
import space.war.shooting.utils.AppPreferences;
import space.war.shooting.utils.SelectUIController;

/**
 * Keeps no selection state of its own: the selected ship, unlocks and counts are queried from
 * pref, and touch state lives in the controller's boolean flags, both read on every render call.
 */
public class ShipSelect implements Screen {

    final CoronaWars game;
    AndroidInterface androidInterface;
    /**
     * Source of the selected ship number, the ship two to six unlock flags, the three power-up
     * counts and the coin balance; render queries it every frame, so values written by dialog
     * listeners appear on the next frame drawn.
     */
    AppPreferences pref;

    /**
     * The stage is added before the controller, so dialog buttons see a touch first;
     * InputMultiplexer stops passing an event on once a processor reports it handled.
     */
    InputMultiplexer multiplexer;
    Stage stage;
    /**
     * Sets the paired IsPressed and IsReleased flags that render polls; render clears both flags
     * of a pair when it acts on a release.
     */
    SelectUIController controller;
    /**
     * Styles every label, dialog and text button built in render; released in dispose.
     */
    Skin uiSkin;

    /**
     * Its texture is swapped between the normal and pressed home images at the end of each render
     * call.
     */
    Sprite homeButton;
    Texture yellowOrbSheet;
    /**
     * Grid from TextureRegion.split, indexed by row then column, flattened row by row into the
     * frames array below.
     */
    TextureRegion[][] yellowOrbTmp;
    TextureRegion[] yellowOrbFrames;
    Animation<TextureRegion> yellowOrbAnimation;

    Texture purpleOrbSheet;
    TextureRegion[][] purpleOrbTmp;
    TextureRegion[] purpleOrbFrames;
    Animation<TextureRegion> purpleOrbAnimation;

    Texture lifeSheet;
    TextureRegion[][] lifeTmp;
    TextureRegion[] lifeFrames;
    Animation<TextureRegion> lifeAnimation;

    /**
     * Placed over the three power-up button rectangles; render uses their elapsedTime fields as
     * each animation's clock and advances them by the frame time.
     */
    YellowOrb yellowOrbAnime;
    PurpleOrb purpleOrbAnime;
    ReviveAnime lifeAnime;

    /**
     * Shared by every purchase prompt; each release that opens a prompt replaces all four
     * references with new objects.
     */
    Dialog dialog;
    TextButton ok,cancel;
    Label label;


    /**
     * Reads LoadingScreen's static textures directly, so those must already be loaded before a
     * ShipSelect is built.
     */
    public ShipSelect(CoronaWars game, AndroidInterface androidInterface)
    {

        this.game = game;
        this.androidInterface = androidInterface;
        pref = new AppPreferences();

        multiplexer = new InputMultiplexer();
        stage = new Stage();
        controller = new SelectUIController(game);

        multiplexer.addProcessor(stage);
        multiplexer.addProcessor(controller);
        // Replaces the global input processor, so whichever ShipSelect was constructed last
        // receives input, including the ones the dialog buttons create.
        Gdx.input.setInputProcessor(multiplexer);


        // Loaded again for each new instance, so every dialog choice that rebuilds the screen
        // reloads the skin.
        uiSkin = new Skin(Gdx.files.internal("skin/neon-ui.json"));

        // Position and size come from HomeButton's select-screen constants rather than from the
        // texture.
        homeButton = new Sprite(LoadingScreen.homeButton);
        homeButton.setPosition( HomeButton.xSelect, HomeButton.ySelect);
        homeButton.setSize(HomeButton.width,HomeButton.height);

        // Each sheet is split into a 3x2 grid of animation frames
        yellowOrbSheet = LoadingScreen.yellowOrb;
        // Integer division sets the cell size, e.g. a 300x200 sheet gives 100x100 cells; pixels
        // left over at the right or bottom fall into no cell.
        yellowOrbTmp = TextureRegion.split( yellowOrbSheet, yellowOrbSheet.getWidth() / 3, yellowOrbSheet.getHeight() / 2);
        yellowOrbFrames = new TextureRegion[6];
        int yellowOrbIndex = 0;
        // Row-major copy: frame index equals row times 3 plus column, so the third cell of the
        // second row (row 1, column 2) becomes frame 5.
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                yellowOrbFrames[yellowOrbIndex++] = yellowOrbTmp[i][j];
            }
        }
        // At 0.2 seconds per frame the six frames repeat every 1.2 seconds when played looping.
        yellowOrbAnimation = new Animation<TextureRegion>(0.2f, yellowOrbFrames);

        purpleOrbSheet = LoadingScreen.purpleOrb;
        // Same 3x2 split and row-major order as the yellow sheet, with the same 0.2 second frame
        // time.
        purpleOrbTmp = TextureRegion.split( purpleOrbSheet, purpleOrbSheet.getWidth() / 3, purpleOrbSheet.getHeight() / 2);
        purpleOrbFrames = new TextureRegion[6];
        int purpleOrbIndex = 0;
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                purpleOrbFrames[purpleOrbIndex++] = purpleOrbTmp[i][j];
            }
        }
        purpleOrbAnimation = new Animation<TextureRegion>(0.2f, purpleOrbFrames);

        lifeSheet = LoadingScreen.reviveSheet;
        lifeTmp = TextureRegion.split( lifeSheet, lifeSheet.getWidth() / 3, lifeSheet.getHeight() / 2);
        lifeFrames = new TextureRegion[6];
        int reviveIndex = 0;
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                lifeFrames[reviveIndex++] = lifeTmp[i][j];
            }
        }
        lifeAnimation = new Animation<TextureRegion>(0.2f, lifeFrames);

        // Each actor gets its animation and the same rectangle render later draws the frames into,
        // taken from the button classes' select-screen constants.
        yellowOrbAnime = new YellowOrb(yellowOrbAnimation,ShieldButton.xSelect,ShieldButton.ySelect,ShieldButton.widthSelect,ShieldButton.heightSelect);
        purpleOrbAnime = new PurpleOrb(purpleOrbAnimation,AllFireButton.xSelect,AllFireButton.ySelect,AllFireButton.widthSelect,AllFireButton.heightSelect);
        lifeAnime = new ReviveAnime(lifeAnimation,ReviveButton.xSelect,ReviveButton.ySelect,ReviveButton.widthSelect,ReviveButton.heightSelect);

    }

    /**
     * All setup, including taking over input, happens in the constructor.
     */
    @Override
    public void show()
    {

    }

    /**
     * Order matters: clear, draw the batch layer, draw the stage on top, then act on released
     * flags; a dialog opened in this call is first drawn by the next call's stage.draw.
     */
    @Override
    public void render(float delta) {

        androidInterface.showInterstitialAd();
        Gdx.gl.glClearColor(0,0,0,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Updating the game's camera before copying its combined matrix makes the batch use the
        // coordinate space that all the fixed positions below assume.
        game.camera.update();
        game.batch.setProjectionMatrix(game.camera.combined);

        // Each actor keeps its own clock; getKeyFrame maps it to a frame, e.g. 1.5 seconds gives
        // 1.5 / 0.2 = 7, and 7 mod 6 selects frame 1 in looping mode.
        yellowOrbAnime .elapsedTime += Gdx.graphics.getDeltaTime();
        purpleOrbAnime .elapsedTime += Gdx.graphics.getDeltaTime();
        lifeAnime .elapsedTime += Gdx.graphics.getDeltaTime();


        game.batch.begin();

        game.batch.draw(LoadingScreen.background,0,0,game.w,game.h); // background


        homeButton.draw(game.batch);                                 //Home Button

        //Ship Images
        game.batch.draw(LoadingScreen.playerWhite,ShipOne.x+40,ShipOne.y+50,70,50);
        // Shield variants (ships two, four and six) are 70x70 at offset +40,+40, plain ones 70x50
        // at +40,+50, so both sit in the same 70-wide slot with the plain sprite raised 10 pixels.
        game.batch.draw(LoadingScreen.playerWhiteShield,ShipTwo.x+40,ShipTwo.y+40,70,70);
        game.batch.draw(LoadingScreen.playerBlack,ShipThree.x+40,ShipThree.y+50,70,50);
        game.batch.draw(LoadingScreen.playerBlackShield,ShipFour.x+40,ShipFour.y+40,70,70);
        game.batch.draw(LoadingScreen.playerGold,ShipFive.x+40,ShipFive.y+50,70,50);
        game.batch.draw(LoadingScreen.playerGoldShield,ShipSix.x+40,ShipSix.y+40,70,70);
        //Locks
        if(!pref.isShip2unlocked())game.batch.draw(LoadingScreen.padlock,ShipTwo.x+40,ShipTwo.y+40,70,70);
        // Each padlock covers exactly the rectangle of the ship image beneath it; ship one has no
        // unlock check and never gets a padlock.
        if(!pref.isShip3unlocked())game.batch.draw(LoadingScreen.padlock,ShipThree.x+40,ShipThree.y+50,70,50);
        if(!pref.isShip4unlocked())game.batch.draw(LoadingScreen.padlock,ShipFour.x+40,ShipFour.y+40,70,70);
        if(!pref.isShip5unlocked())game.batch.draw(LoadingScreen.padlock,ShipFive.x+40,ShipFive.y+50,70,50);
        if(!pref.isShip6unlocked())game.batch.draw(LoadingScreen.padlock,ShipSix.x+40,ShipSix.y+40,70,70);


        //Ship Borders
        if(pref.getSelectedShip()!=1)game.batch.draw(LoadingScreen.shipBorder,ShipOne.x+20,ShipOne.y+20,110,110);
        // Unselected ships get a 110x110 frame at offset +20; the selected one gets the 200x200
        // frame from the switch at offset -25, and both centre on x+75, y+75.
        if(pref.getSelectedShip()!=2)game.batch.draw(LoadingScreen.shipBorder,ShipTwo.x+20,ShipTwo.y+20,110,110);
        if(pref.getSelectedShip()!=3)game.batch.draw(LoadingScreen.shipBorder,ShipThree.x+20,ShipThree.y+20,110,110);
        if(pref.getSelectedShip()!=4)game.batch.draw(LoadingScreen.shipBorder,ShipFour.x+20,ShipFour.y+20,110,110);
        if(pref.getSelectedShip()!=5)game.batch.draw(LoadingScreen.shipBorder,ShipFive.x+20,ShipFive.y+20,110,110);
        if(pref.getSelectedShip()!=6)game.batch.draw(LoadingScreen.shipBorder,ShipSix.x+20,ShipSix.y+20,110,110);

        // A stored value outside 1 to 6 matches no case, so all six ships keep plain borders and
        // none is highlighted.
        switch(pref.getSelectedShip())
        {
            case 1:
                game.batch.draw(LoadingScreen.shipBorderSelected,ShipOne.x-25,ShipOne.y-25,200,200);
                break;
            case 2:
                game.batch.draw(LoadingScreen.shipBorderSelected,ShipTwo.x-25,ShipTwo.y-25,200,200);
                break;
            case 3:
                game.batch.draw(LoadingScreen.shipBorderSelected,ShipThree.x-25,ShipThree.y-25,200,200);
                break;
            case 4:
                game.batch.draw(LoadingScreen.shipBorderSelected,ShipFour.x-25,ShipFour.y-25,200,200);
                break;
            case 5:
                game.batch.draw(LoadingScreen.shipBorderSelected,ShipFive.x-25,ShipFive.y-25,200,200);
                break;
            case 6:
                game.batch.draw(LoadingScreen.shipBorderSelected,ShipSix.x-25,ShipSix.y-25,200,200);
                break;
        }

        //Animated Buttons
        game.batch.draw(purpleOrbAnimation.getKeyFrame(purpleOrbAnime.elapsedTime,true),AllFireButton.xSelect,AllFireButton.ySelect,AllFireButton.widthSelect,AllFireButton.heightSelect);
        game.batch.draw(lifeAnimation.getKeyFrame(lifeAnime.elapsedTime,true),ReviveButton.xSelect,ReviveButton.ySelect,ReviveButton.widthSelect,ReviveButton.heightSelect);
        game.batch.draw(yellowOrbAnimation.getKeyFrame(yellowOrbAnime.elapsedTime,true),ShieldButton.xSelect,ShieldButton.ySelect,ShieldButton.widthSelect,ShieldButton.heightSelect);

        // The clicked overlay shows while a power-up button is held and disappears once its
        // release branch below clears the pressed flag.
        if(controller.allFireIsPressed)game.batch.draw(LoadingScreen.clicked,AllFireButton.xSelect,AllFireButton.ySelect,AllFireButton.widthSelect,AllFireButton.heightSelect);
        if(controller.shieldIsPressed)game.batch.draw(LoadingScreen.clicked,ShieldButton.xSelect,ShieldButton.ySelect,ShieldButton.widthSelect,ShieldButton.heightSelect);
        if(controller.lifeIsPressed)game.batch.draw(LoadingScreen.clicked,ReviveButton.xSelect,ReviveButton.ySelect,ReviveButton.widthSelect,ReviveButton.heightSelect);

        //Power Ups
        //Coins
        game.batch.draw(LoadingScreen.coinSheet,285,770,0,0,15,15,1,1,0,0,0,LoadingScreen.coinSheet.getWidth()/4,LoadingScreen.coinSheet.getHeight()/2,false,false);
        //AllFires
        game.font.setColor(1,1,1,1);
        // Counts are converted with Integer.toString on every frame and drawn in a row at y 620,
        // at x 100, 240 and 380.
        game.font.draw(game.batch,Integer.toString(pref.getAllFires()),100,620);
        //Lives
        game.font.draw(game.batch,Integer.toString(pref.getLives()),240,620);
        //Shields
        game.font.draw(game.batch,Integer.toString(pref.getShields()),380,620);

        // The coin icon above draws only the source rectangle at 0,0 sized width/4 by height/2,
        // the first cell of a 4x2 sheet, scaled to 15x15 at 285,770; this count sits just to its
        // right.
        game.font.draw(game.batch,Integer.toString(pref.getCoins()),300,780);



        // Drawn last in the batch, the background texture covers a pressed ship's whole slot,
        // hiding its image, padlock and small border while the finger is down.
        if(controller.oneIsPressed)game.batch.draw(LoadingScreen.background,ShipOne.x,ShipOne.y,ShipOne.width,ShipOne.height);
        if(controller.twoIsPressed)game.batch.draw(LoadingScreen.background,ShipTwo.x,ShipTwo.y,ShipTwo.width,ShipTwo.height);
        if(controller.threeIsPressed)game.batch.draw(LoadingScreen.background,ShipThree.x,ShipThree.y,ShipThree.width,ShipThree.height);
        if(controller.fourIsPressed)game.batch.draw(LoadingScreen.background,ShipFour.x,ShipFour.y,ShipFour.width,ShipFour.height);
        if(controller.fiveIsPressed)game.batch.draw(LoadingScreen.background,ShipFive.x,ShipFive.y,ShipFive.width,ShipFive.height);
        if(controller.sixIsPressed)game.batch.draw(LoadingScreen.background,ShipSix.x,ShipSix.y,ShipSix.width,ShipSix.height);

        game.batch.end();

        // The stage draws with its own batch, so it runs after game.batch.end and lands above
        // everything drawn earlier in this frame.
        stage.act(delta);
        stage.draw();

        // Each release branch clears its pressed and released flags before acting, so the action
        // runs once per release even though render polls every frame.
        if(controller.homeIsReleased)
        {
            controller.homeIsPressed=false;
            controller.homeIsReleased=false;
            game.setScreen(new MenuScreen(game,androidInterface,1));
        }
        if(controller.allFireIsReleased)
        {
            controller.allFireIsPressed=false;
            controller.allFireIsReleased=false;
            // The check is inclusive: 500 coins opens the offer and leaves 0 after buying, while
            // 499 only shows the toast.
            if(pref.getCoins()>=500)
            {
                label = new Label("GET FIRE BLAST FOR 500 COINS",uiSkin);
                label.setColor(0,0,1,1);
                label.setAlignment(Align.center);
                dialog = new Dialog("",uiSkin);
                ok    = new TextButton("GET",uiSkin);
                cancel =  new TextButton("CANCEL",uiSkin);
                dialog.getButtonTable().add(ok).width(100);
                dialog.getButtonTable().add(cancel).width(100);
                dialog.getContentTable().add(label);
                dialog.setModal(true);

                // touchDown fires on press, not on release; it rebuilds the screen, whose
                // constructor takes input, then adds one all-fire and subtracts 500 coins through
                // pref.
                ok.addListener(new InputListener()
                {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        System.out.println("OKOKOKOKOK");
                        game.setScreen(new ShipSelect(game,androidInterface));
                        pref.setAllFires(pref.getAllFires()+1);
                        pref.setCoins(pref.getCoins()-500);
                        return true;
                    }
                });
                // Cancel only rebuilds the screen, which discards this dialog along with the stage
                // holding it.
                cancel.addListener(new InputListener()
                {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        System.out.println("CANCELLED");
                        game.setScreen(new ShipSelect(game,androidInterface));
                        return true;
                    }
                });


                stage.addActor(dialog);
                dialog.show(stage);
            }
            else androidInterface.showToast("YOU NEED TO HAVE 500 COINS FOR FIRE BLAST");
        }
        if(controller.lifeIsReleased)
        {
            controller.lifeIsPressed=false;
            controller.lifeIsReleased=false;
            // An extra life costs 3000, checked inclusively like the other offers; the dialog
            // differs from the fire blast one only in its text, price and the count it raises.
            if(pref.getCoins()>=3000)
            {
                label = new Label("EXTRA LIFE FOR 3000 COINS",uiSkin);
                label.setColor(0,0,1,1);
                label.setAlignment(Align.center);
                dialog = new Dialog("",uiSkin);
                ok    = new TextButton("GET",uiSkin);
                cancel =  new TextButton("CANCEL",uiSkin);
                dialog.getButtonTable().add(ok).width(100);
                dialog.getButtonTable().add(cancel).width(100);
                dialog.getContentTable().add(label);
                dialog.setModal(true);

                ok.addListener(new InputListener()
                {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        System.out.println("OKOKOKOKOK");
                        game.setScreen(new ShipSelect(game,androidInterface));
                        // pref is written after setScreen returns but before any further render,
                        // so the new screen shows the raised life count on its first frame.
                        pref.setLives(pref.getLives()+1);
                        pref.setCoins(pref.getCoins()-3000);
                        return true;
                    }
                });
                cancel.addListener(new InputListener()
                {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        System.out.println("CANCELLED");
                        game.setScreen(new ShipSelect(game,androidInterface));
                        return true;
                    }
                });
                stage.addActor(dialog);
                dialog.show(stage);
            }
            else
            {
               androidInterface.showToast("YOU NEED TO HAVE 3000 COINS FOR EXTRA LIVES");
            }

        }
        if(controller.shieldIsReleased)
        {
            controller.shieldIsPressed=false;
            controller.shieldIsReleased=false;
            // Shields share the 500-coin price of fire blasts; the price appears in the check, the
            // label, the charge and the toast, which must change together.
            if(pref.getCoins()>=500)
            {
                label = new Label("GET SHIELD FOR 500 COINS",uiSkin);
                label.setColor(0,0,1,1);
                label.setAlignment(Align.center);
                dialog = new Dialog("",uiSkin);
                ok    = new TextButton("GET",uiSkin);
                cancel =  new TextButton("CANCEL",uiSkin);
                dialog.getButtonTable().add(ok).width(100);
                dialog.getButtonTable().add(cancel).width(100);
                dialog.getContentTable().add(label);
                dialog.setModal(true);

                ok.addListener(new InputListener()
                {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        System.out.println("OKOKOKOKOK");
                        game.setScreen(new ShipSelect(game,androidInterface));
                        pref.setShields(pref.getShields()+1);
                        pref.setCoins(pref.getCoins()-500);
                        return true;
                    }
                });
                cancel.addListener(new InputListener()
                {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        System.out.println("CANCELLED");
                        game.setScreen(new ShipSelect(game,androidInterface));
                        return true;
                    }
                });
                stage.addActor(dialog);
                dialog.show(stage);
            }
            else
            {
                androidInterface.showToast("YOU NEED TO HAVE 500 COINS FOR EXTRA SHIELD");
            }
        }

        // Ship one needs no unlock and no coins, so its release selects it directly.
        if(controller.oneIsReleased)
        {
            pref.setSelectedShip(1);
            controller.oneIsPressed=false;
            controller.oneIsReleased=false;
        }
        if(controller.twoIsReleased)
        {
            controller.twoIsPressed=false;
            controller.twoIsReleased=false;
            // An unlocked ship is selected at once; a locked one opens an unlock offer if coins
            // suffice, otherwise a toast names the price.
            if(pref.isShip2unlocked())
            {
                pref.setSelectedShip(2);
            }
            else if(pref.getCoins()>=4000)
            {

                label = new Label("UNLOCK SHIP(4000 COINS)?",uiSkin);
                label.setColor(0,0,1,1);
                label.setAlignment(Align.center);
                dialog = new Dialog("",uiSkin);
                ok    = new TextButton("UNLOCK",uiSkin);
                cancel =  new TextButton("CANCEL",uiSkin);
                dialog.getButtonTable().add(ok).width(100);
                dialog.getButtonTable().add(cancel).width(100);
                dialog.getContentTable().add(label);
                dialog.setModal(true);


                ok.addListener(new InputListener()
                {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        System.out.println("OKOKOKOKOK");
                        game.setScreen(new ShipSelect(game,androidInterface));
                        // Unlocking does not select the ship; the next tap finds it unlocked and
                        // selects it through the branch above.
                        pref.setShip2unlocked(true);
                        pref.setCoins(pref.getCoins()-4000);
                        return true;
                    }
                });
                cancel.addListener(new InputListener()
                {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        System.out.println("CANCELLED");
                        game.setScreen(new ShipSelect(game,androidInterface));
                        return true;
                    }
                });
                stage.addActor(dialog);
                dialog.show(stage);
            }
            else
            {
                androidInterface.showToast("YOU NEED TO HAVE 4000 COINS TO UNLOCK THIS");
            }
        }
        // Unlock prices rise by 4000 per ship: 4000, 8000, 12000, 16000 and 20000 for ships two to
        // six.
        if(controller.threeIsReleased)
        {
            controller.threeIsPressed=false;
            controller.threeIsReleased=false;
            if(pref.isShip3unlocked())
            {
                pref.setSelectedShip(3);
            }
            else if(pref.getCoins()>=8000)
            {
                label = new Label("UNLOCK SHIP(8000 COINS)?",uiSkin);
                label.setColor(0,0,1,1);
                label.setAlignment(Align.center);
                dialog = new Dialog("",uiSkin);
                ok    = new TextButton("UNLOCK",uiSkin);
                cancel =  new TextButton("CANCEL",uiSkin);
                dialog.getButtonTable().add(ok).width(100);
                dialog.getButtonTable().add(cancel).width(100);
                dialog.getContentTable().add(label);
                dialog.setModal(true);


                ok.addListener(new InputListener()
                {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        System.out.println("OKOKOKOKOK");
                        game.setScreen(new ShipSelect(game,androidInterface));
                        pref.setShip3unlocked(true);
                        pref.setCoins(pref.getCoins()-8000);
                        return true;
                    }
                });
                cancel.addListener(new InputListener()
                {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        System.out.println("CANCELLED");
                        game.setScreen(new ShipSelect(game,androidInterface));
                        return true;
                    }
                });
                stage.addActor(dialog);
                dialog.show(stage);
            }
            else
            {
                androidInterface.showToast("YOU NEED TO HAVE 8000 COINS TO UNLOCK THIS");
            }
        }
        if(controller.fourIsReleased)
        {
            controller.fourIsPressed=false;
            controller.fourIsReleased=false;
            // Same flow as ship two at 12000 coins; the check, the label, the charge in the OK
            // listener and the toast each repeat the price.
            if(pref.isShip4unlocked())
            {
                pref.setSelectedShip(4);
            }
            else if(pref.getCoins()>=12000)
            {
                label = new Label("UNLOCK SHIP(12000 COINS)?",uiSkin);
                label.setColor(0,0,1,1);
                label.setAlignment(Align.center);
                dialog = new Dialog("",uiSkin);
                ok    = new TextButton("UNLOCK",uiSkin);
                cancel =  new TextButton("CANCEL",uiSkin);
                dialog.getButtonTable().add(ok).width(100);
                dialog.getButtonTable().add(cancel).width(100);
                dialog.getContentTable().add(label);
                dialog.setModal(true);


                ok.addListener(new InputListener()
                {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        System.out.println("OKOKOKOKOK");
                        game.setScreen(new ShipSelect(game,androidInterface));
                        pref.setShip4unlocked(true);
                        pref.setCoins(pref.getCoins()-12000);
                        return true;
                    }
                });
                cancel.addListener(new InputListener()
                {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        System.out.println("CANCELLED");
                        game.setScreen(new ShipSelect(game,androidInterface));
                        return true;
                    }
                });
                stage.addActor(dialog);
                dialog.show(stage);
            }
            else
            {
                androidInterface.showToast("YOU NEED TO HAVE 12000 COINS TO UNLOCK THIS");
            }
        }
        if(controller.fiveIsReleased)
        {
            controller.fiveIsPressed=false;
            controller.fiveIsReleased=false;
            // Unlocks at 16000 coins, e.g. a balance of 17000 leaves 1000 after the OK listener
            // charges it.
            if(pref.isShip5unlocked())
            {
                pref.setSelectedShip(5);
            }
            else if(pref.getCoins()>=16000)
            {
                label = new Label("UNLOCK SHIP(16000 COINS)?",uiSkin);
                label.setColor(0,0,1,1);
                label.setAlignment(Align.center);
                dialog = new Dialog("",uiSkin);
                ok    = new TextButton("UNLOCK",uiSkin);
                cancel =  new TextButton("CANCEL",uiSkin);
                dialog.getButtonTable().add(ok).width(100);
                dialog.getButtonTable().add(cancel).width(100);
                dialog.getContentTable().add(label);
                dialog.setModal(true);


                ok.addListener(new InputListener()
                {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        System.out.println("OKOKOKOKOK");
                        game.setScreen(new ShipSelect(game,androidInterface));
                        pref.setShip5unlocked(true);
                        pref.setCoins(pref.getCoins()-16000);
                        return true;
                    }
                });
                cancel.addListener(new InputListener()
                {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        System.out.println("CANCELLED");
                        game.setScreen(new ShipSelect(game,androidInterface));
                        return true;
                    }
                });
                stage.addActor(dialog);
                dialog.show(stage);
            }
            else
            {
                androidInterface.showToast("YOU NEED TO HAVE 16000 COINS TO UNLOCK THIS");
            }
        }
        if(controller.sixIsReleased)
        {
            controller.sixIsPressed=false;
            controller.sixIsReleased=false;
            // The highest price, 20000; as for the other ships, unlocking here only sets the flag
            // and selection waits for another tap.
            if(pref.isShip6unlocked())
            {
                pref.setSelectedShip(6);
            }
            else if(pref.getCoins()>=20000)
            {
                label = new Label("UNLOCK SHIP(20000 COINS)?",uiSkin);
                label.setColor(0,0,1,1);
                label.setAlignment(Align.center);
                dialog = new Dialog("",uiSkin);
                ok    = new TextButton("UNLOCK",uiSkin);
                cancel =  new TextButton("CANCEL",uiSkin);
                dialog.getButtonTable().add(ok).width(100);
                dialog.getButtonTable().add(cancel).width(100);
                dialog.getContentTable().add(label);
                dialog.setModal(true);


                ok.addListener(new InputListener()
                {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        System.out.println("OKOKOKOKOK");
                        game.setScreen(new ShipSelect(game,androidInterface));
                        pref.setShip6unlocked(true);
                        pref.setCoins(pref.getCoins()-20000);
                        return true;
                    }
                });
                cancel.addListener(new InputListener()
                {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        System.out.println("CANCELLED");
                        game.setScreen(new ShipSelect(game,androidInterface));
                        return true;
                    }
                });
                stage.addActor(dialog);
                dialog.show(stage);
            }
            else
            {
                androidInterface.showToast("YOU NEED TO HAVE 20000 COINS TO UNLOCK THIS");
            }
        }



        // Runs after the release handling, so on the frame home is released its pressed flag has
        // already been cleared and the normal texture is set back.
        if(controller.homeIsPressed)homeButton.setTexture(LoadingScreen.homePressed);
        else homeButton.setTexture(LoadingScreen.homeButton);


    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // Disposing on hide ties the stage and skin to this instance; every path in this class
        // that shows the screen again builds a new ShipSelect with its own.
        dispose();
    }

    /**
     * Frees only what this screen created, the stage and the skin; the textures come from
     * LoadingScreen's static fields and are left alone.
     */
    @Override
    public void dispose() {
        stage.dispose();
        uiSkin.dispose();
    }
}
