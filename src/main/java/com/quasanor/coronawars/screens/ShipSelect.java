/*
 * Shows the ship selection and shop screen. It draws six ships with lock, border and selection
 * marks, three animated power-up buttons with their counts, and the coin total, then turns button
 * releases into actions. Touch input goes through an InputMultiplexer, first to the scene2d Stage
 * that holds purchase dialogs and then to a SelectUIController whose pressed and released flags
 * render reads and resets. Purchases and ship choices are written to AppPreferences, which render
 * reads again on every frame, so a change shows on the next draw. Textures come from static fields
 * of LoadingScreen; only the stage and skin are created here.
 */
package com.quasanor.coronawars.screens;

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
import com.quasanor.coronawars.actor.animations.ReviveAnime;
import com.quasanor.coronawars.actor.animations.orbs.PurpleOrb;
import com.quasanor.coronawars.actor.animations.orbs.YellowOrb;
import com.quasanor.coronawars.actor.buttons.AllFireButton;
import com.quasanor.coronawars.actor.buttons.HomeButton;
import com.quasanor.coronawars.actor.buttons.ReviveButton;
import com.quasanor.coronawars.actor.buttons.ShieldButton;
import com.quasanor.coronawars.actor.shipButtons.ShipFive;
import com.quasanor.coronawars.actor.shipButtons.ShipFour;
import com.quasanor.coronawars.actor.shipButtons.ShipOne;
import com.quasanor.coronawars.actor.shipButtons.ShipSix;
import com.quasanor.coronawars.actor.shipButtons.ShipThree;
import com.quasanor.coronawars.actor.shipButtons.ShipTwo;
import com.quasanor.coronawars.utils.AndroidInterface;
import com.quasanor.coronawars.utils.AppPreferences;
import com.quasanor.coronawars.utils.SelectUIController;

public class ShipSelect implements Screen {

    /**
     * Supplies the shared camera, sprite batch, font, screen size and the setScreen call that
     * render uses.
     */
    final CoronaWars game;
    InputMultiplexer multiplexer;
    Skin uiSkin;
    Stage stage;
    /**
     * Holds the press and release flags for the home, power-up and ship buttons; render clears
     * each pair once it has acted on a release.
     */
    SelectUIController controller;
    Sprite homeButton;
    AndroidInterface androidInterface;
    /**
     * Stores the coins, power-up counts, unlock state of ships 2 to 6 and the selected ship
     * number, which the switch in render matches against 1 to 6.
     */
    AppPreferences pref;
    Texture yellowOrbSheet;
    /**
     * Grid from TextureRegion.split, indexed [row][column]; it is only used to fill the flat frame
     * array below.
     */
    TextureRegion[][] yellowOrbTmp;
    TextureRegion[] yellowOrbFrames;
    Animation<TextureRegion> yellowOrbAnimation; // Must declare frame type (TextureRegion)
    Texture purpleOrbSheet;
    TextureRegion[][] purpleOrbTmp;
    TextureRegion[] purpleOrbFrames;
    Animation<TextureRegion> purpleOrbAnimation; // Must declare frame type (TextureRegion)
    Texture lifeSheet;
    TextureRegion[][] lifeTmp;
    TextureRegion[] lifeFrames;
    Animation<TextureRegion> lifeAnimation; // Must declare frame type (TextureRegion)
    /**
     * Hold the running elapsedTime of each orb animation; render advances and reads these clocks
     * but draws frames from the Animation fields above.
     */
    YellowOrb yellowOrbAnime;
    PurpleOrb purpleOrbAnime;
    ReviveAnime lifeAnime;
    /**
     * The dialog, its two buttons and its label are rebuilt whenever a purchase prompt opens, so
     * they always refer to the most recent prompt.
     */
    Dialog dialog;
    TextButton ok;
    TextButton cancel;
    Label label;

    /**
     * Builds input routing, loads the skin and prepares three looping six-frame animations. Input
     * is taken over right here, so each newly constructed ShipSelect becomes the input target at
     * once.
     */
    public ShipSelect(final CoronaWars game,AndroidInterface androidInterface) {
        this.game=game;
        this.androidInterface=androidInterface;
        pref=new AppPreferences();

        multiplexer=new InputMultiplexer();
        stage=new Stage();
        controller=new SelectUIController(game);
        // The stage goes before the controller, so dialog buttons get a touch first and the
        // controller only sees touches the stage does not handle.
        multiplexer.addProcessor(stage);
        multiplexer.addProcessor(controller);
        // Done in the constructor rather than in show(), so building the screen is what claims
        // input.
        Gdx.input.setInputProcessor(multiplexer);

        // Owned by this screen and released in dispose together with the stage.
        uiSkin = new Skin(Gdx.files.internal("skin/neon-ui.json"));

        // The texture of this sprite is swapped between normal and pressed at the end of render.
        homeButton=new Sprite(LoadingScreen.homeButton);
        homeButton.setPosition(HomeButton.xSelect,HomeButton.ySelect);
        homeButton.setSize(HomeButton.width,HomeButton.height);

        yellowOrbSheet= LoadingScreen.yellowOrb;
        // Splits the sheet into 3 columns by 2 rows; a 300x200 sheet gives 100x100 cells. Integer
        // division drops any leftover pixels at the right and bottom edges.
        yellowOrbTmp = TextureRegion.split(yellowOrbSheet, yellowOrbSheet.getWidth()/3, yellowOrbSheet.getHeight()/2);
        yellowOrbFrames=new TextureRegion[6];
        int yellowOrbIndex = 0;
        // Copies row by row, so row 0 gives frames 0 to 2 and row 1 gives frames 3 to 5, filling
        // all 6 slots.
        for(int i=0;i<2;i++){
            for (int j=0;j<3;j++){
                yellowOrbFrames[yellowOrbIndex++] = yellowOrbTmp[i][j];
            }
        }
        // At 0.2 s per frame, one loop of the six frames lasts 6 x 0.2 = 1.2 s.
        yellowOrbAnimation = new Animation<TextureRegion>(0.2f,yellowOrbFrames);

        purpleOrbSheet= LoadingScreen.purpleOrb;
        // Same 3x2 split and row-major copy as the yellow orb, with the same 0.2 s frame time.
        purpleOrbTmp = TextureRegion.split(purpleOrbSheet, purpleOrbSheet.getWidth()/3, purpleOrbSheet.getHeight()/2);
        purpleOrbFrames=new TextureRegion[6];
        int purpleOrbIndex = 0;
        for(int i=0;i<2;i++){
            for (int j=0;j<3;j++){
                purpleOrbFrames[purpleOrbIndex++] = purpleOrbTmp[i][j];
            }
        }
        purpleOrbAnimation = new Animation<TextureRegion>(0.2f,purpleOrbFrames);

        lifeSheet= LoadingScreen.reviveSheet;
        // Same 3x2 split and row-major copy again, for the revive sheet.
        lifeTmp = TextureRegion.split(lifeSheet, lifeSheet.getWidth()/3, lifeSheet.getHeight()/2);
        lifeFrames=new TextureRegion[6];
        int reviveIndex = 0;
        for(int i=0;i<2;i++){
            for (int j=0;j<3;j++){
                lifeFrames[reviveIndex++] = lifeTmp[i][j];
            }
        }
        lifeAnimation = new Animation<TextureRegion>(0.2f,lifeFrames);

        // Each animation actor gets the position and size constants of the power-up button it sits
        // on, the same rectangles render draws into.
        yellowOrbAnime=new YellowOrb(yellowOrbAnimation, ShieldButton.xSelect,ShieldButton.ySelect,ShieldButton.widthSelect,ShieldButton.heightSelect);
        purpleOrbAnime=new PurpleOrb(purpleOrbAnimation, AllFireButton.xSelect,AllFireButton.ySelect,AllFireButton.widthSelect,AllFireButton.heightSelect);
        lifeAnime=new ReviveAnime(lifeAnimation, ReviveButton.xSelect,ReviveButton.ySelect,ReviveButton.widthSelect,ReviveButton.heightSelect);

    }

    /**
     * Each frame draws everything in one batch, draws the stage on top, then handles any release
     * the controller recorded, and last sets the home button texture for the next frame.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0,0,0,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        game.camera.update();
        game.batch.setProjectionMatrix(game.camera.combined);

        // The animation clocks use Gdx.graphics.getDeltaTime(), while stage.act below receives the
        // delta parameter.
        yellowOrbAnime.elapsedTime += Gdx.graphics.getDeltaTime();
        purpleOrbAnime.elapsedTime += Gdx.graphics.getDeltaTime();
        lifeAnime.elapsedTime += Gdx.graphics.getDeltaTime();

        // Draw order matters here: anything drawn later in the batch covers what was drawn before
        // it.
        game.batch.begin();
        game.batch.draw(LoadingScreen.background,0,0,game.w, game.h);
        homeButton.draw(game.batch);
        // Plain ships are 70x50 at offset (+40,+50) and shielded ones 70x70 at (+40,+40). Both are
        // centred on (+75,+75) from the ship's x and y, the same centre as the borders below.
        game.batch.draw(LoadingScreen.playerWhite,ShipOne.x+40,ShipOne.y+50,70,50);
        game.batch.draw(LoadingScreen.playerWhiteShield,ShipTwo.x+40,ShipTwo.y+40,70,70);
        game.batch.draw(LoadingScreen.playerBlack,ShipThree.x+40,ShipThree.y+50,70,50);
        game.batch.draw(LoadingScreen.playerBlackShield,ShipFour.x+40,ShipFour.y+40,70,70);
        game.batch.draw(LoadingScreen.playerGold,ShipFive.x+40,ShipFive.y+50,70,50);
        game.batch.draw(LoadingScreen.playerGoldShield,ShipSix.x+40,ShipSix.y+40,70,70);
        // The padlock covers ships 2 to 6 in the same rectangle as the ship image while they are
        // locked; ship 1 has no lock check.
        if(!pref.isShip2unlocked()){
            game.batch.draw(LoadingScreen.padlock,ShipTwo.x+40,ShipTwo.y+40,70,70);
        }
        if(!pref.isShip3unlocked()){
            game.batch.draw(LoadingScreen.padlock,ShipThree.x+40,ShipThree.y+50,70,50);
        }
        if(!pref.isShip4unlocked()){
            game.batch.draw(LoadingScreen.padlock,ShipFour.x+40,ShipFour.y+40,70,70);
        }
        if(!pref.isShip5unlocked()){
            game.batch.draw(LoadingScreen.padlock,ShipFive.x+40,ShipFive.y+50,70,50);
        }
        if(!pref.isShip6unlocked()){
            game.batch.draw(LoadingScreen.padlock,ShipSix.x+40,ShipSix.y+40,70,70);
        }
        // Every ship except the selected one gets the plain 110x110 border at (+20,+20). With ship
        // 3 selected, ships 1, 2, 4, 5 and 6 get it. A stored value outside 1 to 6 gives all six
        // the plain border and no highlight from the switch.
        if(pref.getSelectedShip()!=1){
            game.batch.draw(LoadingScreen.shipBorder,ShipOne.x+20,ShipOne.y+20,110,110);
        }
        if(pref.getSelectedShip()!=2){
            game.batch.draw(LoadingScreen.shipBorder,ShipTwo.x+20,ShipTwo.y+20,110,110);
        }
        if(pref.getSelectedShip()!=3){
            game.batch.draw(LoadingScreen.shipBorder,ShipThree.x+20,ShipThree.y+20,110,110);
        }
        if(pref.getSelectedShip()!=4){
            game.batch.draw(LoadingScreen.shipBorder,ShipFour.x+20,ShipFour.y+20,110,110);
        }
        if(pref.getSelectedShip()!=5){
            game.batch.draw(LoadingScreen.shipBorder,ShipFive.x+20,ShipFive.y+20,110,110);
        }
        if(pref.getSelectedShip()!=6){
            game.batch.draw(LoadingScreen.shipBorder,ShipSix.x+20,ShipSix.y+20,110,110);
        }
        // The selected ship gets the 200x200 highlight at (-25,-25), which keeps the same
        // (+75,+75) centre as the ship image and the plain border.
        switch (pref.getSelectedShip()){
            case 1:{
                game.batch.draw(LoadingScreen.shipBorderSelected,ShipOne.x-25,ShipOne.y-25,200,200);
                break;
            }
            case 2:{
                game.batch.draw(LoadingScreen.shipBorderSelected,ShipTwo.x-25,ShipTwo.y-25,200,200);
                break;
            }
            case 3:{
                game.batch.draw(LoadingScreen.shipBorderSelected,ShipThree.x-25,ShipThree.y-25,200,200);
                break;
            }
            case 4:{
                game.batch.draw(LoadingScreen.shipBorderSelected,ShipFour.x-25,ShipFour.y-25,200,200);
                break;
            }
            case 5:{
                game.batch.draw(LoadingScreen.shipBorderSelected,ShipFive.x-25,ShipFive.y-25,200,200);
                break;
            }
            case 6:{
                game.batch.draw(LoadingScreen.shipBorderSelected,ShipSix.x-25,ShipSix.y-25,200,200);
                break;
            }
        }
        // Looping getKeyFrame wraps the time. At 1.3 s, 1.3 / 0.2 = 6.5 truncates to 6, and 6 mod
        // 6 gives frame 0.
        game.batch.draw(purpleOrbAnimation.getKeyFrame(purpleOrbAnime.elapsedTime,true),AllFireButton.xSelect,AllFireButton.ySelect,AllFireButton.widthSelect,AllFireButton.heightSelect);
        game.batch.draw(lifeAnimation.getKeyFrame(lifeAnime.elapsedTime,true), ReviveButton.xSelect,ReviveButton.ySelect,ReviveButton.widthSelect,ReviveButton.heightSelect);
        game.batch.draw(yellowOrbAnimation.getKeyFrame(yellowOrbAnime.elapsedTime,true), ShieldButton.xSelect,ShieldButton.ySelect,ShieldButton.widthSelect,ShieldButton.heightSelect);
        // The clicked overlay is drawn after the animations, so it covers a power-up button while
        // it is held.
        if(controller.allFireIsPressed){
            game.batch.draw(LoadingScreen.clicked,AllFireButton.xSelect,AllFireButton.ySelect,AllFireButton.widthSelect,AllFireButton.heightSelect);
        }
        if(controller.shieldIsPressed){
            game.batch.draw(LoadingScreen.clicked,ShieldButton.xSelect,ShieldButton.ySelect,ShieldButton.widthSelect,ShieldButton.heightSelect);
        }
        if(controller.lifeIsPressed){
            game.batch.draw(LoadingScreen.clicked,ReviveButton.xSelect,ReviveButton.ySelect,ReviveButton.widthSelect,ReviveButton.heightSelect);
        }
        // Draws the top-left cell of a 4-column by 2-row coin sheet (source width/4 by height/2 at
        // 0,0), scaled into a 15x15 icon beside the coin count.
        game.batch.draw(LoadingScreen.coinSheet, 285, 770, 0, 0, 15, 15, 1, 1, 0, 0, 0, LoadingScreen.coinSheet.getWidth()/4, LoadingScreen.coinSheet.getHeight()/2, false, false);
        game.font.setColor(1,1,1,1);
        // Counts are read from preferences on every frame and drawn at fixed screen positions, so
        // a purchase shows as soon as preferences change.
        game.font.draw(game.batch, Integer.toString(pref.getAllFires()),100,620);
        game.font.draw(game.batch, Integer.toString(pref.getLives()),240,620);
        game.font.draw(game.batch, Integer.toString(pref.getShields()),380,620);
        game.font.draw(game.batch, Integer.toString(pref.getCoins()),300,780);
        // While a ship cell is held, the background texture is drawn over that ship's whole
        // rectangle. This hides whatever lies inside it as press feedback.
        if(controller.oneIsPressed){
            game.batch.draw(LoadingScreen.background,ShipOne.x,ShipOne.y,ShipOne.width,ShipOne.height);
        }
        if(controller.twoIsPressed){
            game.batch.draw(LoadingScreen.background,ShipTwo.x,ShipTwo.y,ShipTwo.width,ShipTwo.height);
        }
        if(controller.threeIsPressed){
            game.batch.draw(LoadingScreen.background,ShipThree.x,ShipThree.y,ShipThree.width,ShipThree.height);
        }
        if(controller.fourIsPressed){
            game.batch.draw(LoadingScreen.background,ShipFour.x,ShipFour.y,ShipFour.width,ShipFour.height);
        }
        if(controller.fiveIsPressed){
            game.batch.draw(LoadingScreen.background,ShipFive.x,ShipFive.y,ShipFive.width,ShipFive.height);
        }
        if(controller.sixIsPressed){
            game.batch.draw(LoadingScreen.background,ShipSix.x,ShipSix.y,ShipSix.width,ShipSix.height);
        }
        // The batch ends before the stage draws, so open dialogs appear above everything drawn in
        // the batch.
        game.batch.end();
        stage.act(delta);
        stage.draw();
        // Both flags are cleared before acting, so each release triggers its action once and not
        // again on the next frame.
        if(controller.homeIsReleased){
            controller.homeIsPressed=false;
            controller.homeIsReleased=false;
            // setScreen hides this screen, and hide() disposes its stage and skin.
            game.setScreen(new MenuScreen(game,androidInterface,1));
        }
        if(controller.allFireIsReleased){
            controller.allFireIsPressed=false;
            controller.allFireIsReleased=false;
            // The prompt opens only when the balance covers the price. With exactly 500 coins the
            // check passes, and buying leaves 0.
            if(pref.getCoins()>=500){
                label=new Label("GET FIRE BLAST FOR 500 COINS",uiSkin);
                label.setColor(0,0,1,1);
                label.setAlignment(Align.center);
                // The title is empty, so the label carries the question. The dialog is modal so
                // touches outside it do not reach other stage actors.
                dialog=new Dialog("",uiSkin);
                ok=new TextButton("GET",uiSkin);
                cancel=new TextButton("CANCEL",uiSkin);
                dialog.getButtonTable().add(ok).width(100);
                dialog.getButtonTable().add(cancel).width(100);
                dialog.getContentTable().add(label);
                dialog.setModal(true);
                // On GET the screen is replaced first, then the count goes up by one and the price
                // is taken off. The new screen reads preferences each frame, so it shows the new
                // numbers on its first render.
                ok.addListener(new InputListener(){
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        System.out.println("OKOKOKOKOK");
                        game.setScreen(new ShipSelect(game,androidInterface));
                        pref.setAllFires(pref.getAllFires()+1);
                        pref.setCoins(pref.getCoins()-500);
                        return true;
                    }
                });
                // Cancel also builds a fresh ShipSelect, which drops the dialog and gives input to
                // the new stage and controller.
                cancel.addListener(new InputListener(){
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        System.out.println("CANCELLED");
                        game.setScreen(new ShipSelect(game,androidInterface));
                        return true;
                    }
                });
                stage.addActor(dialog);
                dialog.show(stage);
            }
            else{
                // Without enough coins no dialog is built, and androidInterface shows a toast
                // message instead.
                androidInterface.showToast("YOU NEED TO HAVE 500 COINS FOR FIRE BLAST");
            }
        }
        // Same prompt flow as the fire blast, priced at 3000 coins for one extra life.
        if(controller.lifeIsReleased){
            controller.lifeIsPressed=false;
            controller.lifeIsReleased=false;
            if(pref.getCoins()>=3000){
                label=new Label("EXTRA LIFE FOR 3000 COINS",uiSkin);
                label.setColor(0,0,1,1);
                label.setAlignment(Align.center);
                dialog=new Dialog("",uiSkin);
                ok=new TextButton("GET",uiSkin);
                cancel=new TextButton("CANCEL",uiSkin);
                dialog.getButtonTable().add(ok).width(100);
                dialog.getButtonTable().add(cancel).width(100);
                dialog.getContentTable().add(label);
                dialog.setModal(true);
                ok.addListener(new InputListener(){
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        System.out.println("OKOKOKOKOK");
                        game.setScreen(new ShipSelect(game,androidInterface));
                        pref.setLives(pref.getLives()+1);
                        pref.setCoins(pref.getCoins()-3000);
                        return true;
                    }
                });
                cancel.addListener(new InputListener(){
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        System.out.println("CANCELLED");
                        game.setScreen(new ShipSelect(game,androidInterface));
                        return true;
                    }
                });
                stage.addActor(dialog);
                dialog.show(stage);
            }
            else{
                androidInterface.showToast("YOU NEED TO HAVE 3000 COINS FOR EXTRA LIVES");
            }
        }
        // Same prompt flow again, priced at 500 coins for one shield.
        if(controller.shieldIsReleased){
            controller.shieldIsPressed=false;
            controller.shieldIsReleased=false;
            if(pref.getCoins()>=500){
                label=new Label("GET SHIELD FOR 500 COINS",uiSkin);
                label.setColor(0,0,1,1);
                label.setAlignment(Align.center);
                dialog=new Dialog("",uiSkin);
                ok=new TextButton("GET",uiSkin);
                cancel=new TextButton("CANCEL",uiSkin);
                dialog.getButtonTable().add(ok).width(100);
                dialog.getButtonTable().add(cancel).width(100);
                dialog.getContentTable().add(label);
                dialog.setModal(true);
                ok.addListener(new InputListener(){
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        System.out.println("OKOKOKOKOK");
                        game.setScreen(new ShipSelect(game, androidInterface));
                        pref.setShields(pref.getShields()+1);
                        pref.setCoins(pref.getCoins()-500);
                        return true;
                    }
                });
                cancel.addListener(new InputListener(){
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        System.out.println("CANCELLED");
                        game.setScreen(new ShipSelect(game,androidInterface));
                        return true;
                    }
                });
                stage.addActor(dialog);
                dialog.show(stage);
            }
            else{
                androidInterface.showToast("YOU NEED TO HAVE 500 COINS FOR EXTRA SHIELD");
            }
        }
        // Ship 1 needs no unlock and is selected at once; the border switch shows the new choice
        // on the next frame.
        if(controller.oneIsReleased){
            pref.setSelectedShip(1);
            controller.oneIsPressed=false;
            controller.oneIsReleased=false;
        }
        // An unlocked ship is selected directly; a locked one opens an unlock prompt if
        // affordable. Unlock prices rise by 4000 per ship: 4000, 8000, 12000, 16000 and 20000 for
        // ships 2 to 6.
        if(controller.twoIsReleased){
            controller.twoIsPressed=false;
            controller.twoIsReleased=false;
            if(pref.isShip2unlocked()){
                pref.setSelectedShip(2);
            }
            else{
                if(pref.getCoins()>=4000) {
                    label=new Label("UNLOCK SHIP(4000 COINS)?",uiSkin);
                    label.setColor(0,0,1,1);
                    label.setAlignment(Align.center);
                    dialog=new Dialog("",uiSkin);
                    ok=new TextButton("UNLOCK",uiSkin);
                    cancel=new TextButton("CANCEL",uiSkin);
                    dialog.getButtonTable().add(ok).width(100);
                    dialog.getButtonTable().add(cancel).width(100);
                    dialog.getContentTable().add(label);
                    dialog.setModal(true);
                    ok.addListener(new InputListener(){
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            System.out.println("OKOKOKOKOK");
                            // Unlocking does not select the ship; a later tap on the now-unlocked
                            // ship does that.
                            game.setScreen(new ShipSelect(game,androidInterface));
                            pref.setShip2unlocked(true);
                            pref.setCoins(pref.getCoins()-4000);
                            return true;
                        }
                    });
                    cancel.addListener(new InputListener(){
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            System.out.println("CANCELLED");
                            game.setScreen(new ShipSelect(game,androidInterface));
                            return true;
                        }
                    });
                    stage.addActor(dialog);
                    dialog.show(stage);

                }
                else{
                    androidInterface.showToast("YOU NEED TO HAVE 4000 COINS TO UNLOCK THIS");
                }
            }
        }
        if(controller.threeIsReleased){
            controller.threeIsPressed=false;
            controller.threeIsReleased=false;
            if(pref.isShip3unlocked()){
                pref.setSelectedShip(3);
            }
            else{
                // With 9000 coins this check passes, and unlocking leaves 1000, below the 12000
                // that ship 4 needs.
                if(pref.getCoins()>=8000) {
                    label=new Label("UNLOCK SHIP(8000 COINS)?",uiSkin);
                    label.setColor(0,0,1,1);
                    label.setAlignment(Align.center);
                    dialog=new Dialog("",uiSkin);
                    ok=new TextButton("UNLOCK",uiSkin);
                    cancel=new TextButton("CANCEL",uiSkin);
                    dialog.getButtonTable().add(ok).width(100);
                    dialog.getButtonTable().add(cancel).width(100);
                    dialog.getContentTable().add(label);
                    dialog.setModal(true);
                    ok.addListener(new InputListener(){
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            System.out.println("OKOKOKOKOK");
                            game.setScreen(new ShipSelect(game,androidInterface));
                            pref.setShip3unlocked(true);
                            pref.setCoins(pref.getCoins()-8000);
                            return true;
                        }
                    });
                    cancel.addListener(new InputListener(){
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            System.out.println("CANCELLED");
                            game.setScreen(new ShipSelect(game,androidInterface));
                            return true;
                        }
                    });
                    stage.addActor(dialog);
                    dialog.show(stage);
                }
                else{
                    androidInterface.showToast("YOU NEED TO HAVE 8000 COINS TO UNLOCK THIS");
                }
            }
        }
        // Same unlock-or-select flow for ship 4 at 12000 coins.
        if(controller.fourIsReleased){
            controller.fourIsPressed=false;
            controller.fourIsReleased=false;
            if(pref.isShip4unlocked()){
                pref.setSelectedShip(4);
            }
            else{
                if(pref.getCoins()>=12000) {
                    label=new Label("UNLOCK SHIP(12000 COINS)?",uiSkin);
                    label.setColor(0,0,1,1);
                    label.setAlignment(Align.center);
                    dialog=new Dialog("",uiSkin);
                    ok=new TextButton("UNLOCK",uiSkin);
                    cancel=new TextButton("CANCEL",uiSkin);
                    dialog.getButtonTable().add(ok).width(100);
                    dialog.getButtonTable().add(cancel).width(100);
                    dialog.getContentTable().add(label);
                    dialog.setModal(true);
                    ok.addListener(new InputListener(){
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            System.out.println("OKOKOKOKOK");
                            game.setScreen(new ShipSelect(game,androidInterface));
                            pref.setShip4unlocked(true);
                            pref.setCoins(pref.getCoins()-12000);
                            return true;
                        }
                    });
                    cancel.addListener(new InputListener(){
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            System.out.println("CANCELLED");
                            game.setScreen(new ShipSelect(game,androidInterface));
                            return true;
                        }
                    });
                    stage.addActor(dialog);
                    dialog.show(stage);
                }
                else{
                    androidInterface.showToast("YOU NEED TO HAVE 12000 COINS TO UNLOCK THIS");
                }
            }
        }
        // Same flow for ship 5 at 16000 coins.
        if(controller.fiveIsReleased){
            controller.fiveIsPressed=false;
            controller.fiveIsReleased=false;
            if(pref.isShip5unlocked()){
                pref.setSelectedShip(5);
            }
            else{
                if(pref.getCoins()>=16000) {
                    label=new Label("UNLOCK SHIP(16000 COINS)?",uiSkin);
                    label.setColor(0,0,1,1);
                    label.setAlignment(Align.center);
                    dialog=new Dialog("",uiSkin);
                    ok=new TextButton("UNLOCK",uiSkin);
                    cancel=new TextButton("CANCEL",uiSkin);
                    dialog.getButtonTable().add(ok).width(100);
                    dialog.getButtonTable().add(cancel).width(100);
                    dialog.getContentTable().add(label);
                    dialog.setModal(true);
                    ok.addListener(new InputListener(){
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            System.out.println("OKOKOKOKOK");
                            game.setScreen(new ShipSelect(game,androidInterface));
                            pref.setShip5unlocked(true);
                            pref.setCoins(pref.getCoins()-16000);
                            return true;
                        }
                    });
                    cancel.addListener(new InputListener(){
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            System.out.println("CANCELLED");
                            game.setScreen(new ShipSelect(game,androidInterface));
                            return true;
                        }
                    });
                    stage.addActor(dialog);
                    dialog.show(stage);
                }
                else{
                    androidInterface.showToast("YOU NEED TO HAVE 16000 COINS TO UNLOCK THIS");
                }
            }
        }
        // Same flow for ship 6 at 20000 coins, the highest price.
        if(controller.sixIsReleased){
            controller.sixIsPressed=false;
            controller.sixIsReleased=false;
            if(pref.isShip6unlocked()){
                pref.setSelectedShip(6);
            }
            else{
                if(pref.getCoins()>=20000) {
                    label=new Label("UNLOCK SHIP(20000 COINS)?",uiSkin);
                    label.setColor(0,0,1,1);
                    label.setAlignment(Align.center);
                    dialog=new Dialog("",uiSkin);
                    ok=new TextButton("UNLOCK",uiSkin);
                    cancel=new TextButton("CANCEL",uiSkin);
                    dialog.getButtonTable().add(ok).width(100);
                    dialog.getButtonTable().add(cancel).width(100);
                    dialog.getContentTable().add(label);
                    dialog.setModal(true);
                    ok.addListener(new InputListener(){
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            System.out.println("OKOKOKOKOK");
                            game.setScreen(new ShipSelect(game,androidInterface));
                            pref.setShip6unlocked(true);
                            pref.setCoins(pref.getCoins()-20000);
                            return true;
                        }
                    });
                    cancel.addListener(new InputListener(){
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            System.out.println("CANCELLED");
                            game.setScreen(new ShipSelect(game,androidInterface));
                            return true;
                        }
                    });
                    stage.addActor(dialog);
                    dialog.show(stage);

                }
                else{
                    androidInterface.showToast("YOU NEED TO HAVE 20000 COINS TO UNLOCK THIS");
                }
            }
        }
        // The sprite was already drawn earlier in this frame, so this texture choice shows on the
        // next frame's homeButton.draw.
        if(controller.homeIsPressed){
            homeButton.setTexture(LoadingScreen.homePressed);
        }
        else{
            homeButton.setTexture(LoadingScreen.homeButton);
        }
    }

    /**
     * Leaves the camera and stage viewport unchanged when the window size changes.
     */
    @Override
    public void resize(int width, int height) {

    }

    /**
     * Nothing to do here because input is claimed in the constructor.
     */
    @Override
    public void show() {

    }

    /**
     * Disposing on hide makes each instance single use. Every screen change, including the fresh
     * ShipSelect built after a dialog button, frees this instance's stage and skin.
     */
    @Override
    public void hide() {
        dispose();
    }

    /**
     * Nothing is saved here; purchases and selections are written to preferences when they happen.
     */
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Releases only the stage and skin this screen made. The other textures used on this screen
     * are taken from LoadingScreen rather than created by it.
     */
    @Override
    public void dispose() {
        stage.dispose();
        uiSkin.dispose();
    }
}
