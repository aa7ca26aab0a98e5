/*
 * The rules and screen parts that the local game and the robot game share. bind() points the
 * static fields at the stage, the tiles and the groups of whichever play screen is showing, so
 * the L_ classes (and the B_ classes built on them) work on either. It also holds the buttons and
 * panels, the moves of money, the landing rules, rent, jail, paying with too little money and
 * bankruptcy. In the robot game, robot players answer each panel through B_Player.
 */
package com.bridarex.monopoly.game.go.local_methods;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.bridarex.monopoly.game.go.Business;
import com.bridarex.monopoly.game.go.LoadGameAssets;
import com.bridarex.monopoly.game.go.Menu;
import com.bridarex.monopoly.game.go.PlayScreen;
import com.bridarex.monopoly.game.go.PlayersObject;
import com.bridarex.monopoly.game.go.bot_gameplay.B_PlayScreen;
import com.bridarex.monopoly.game.go.game_board.Cities;
import com.bridarex.monopoly.game.go.local_city_sale.L_Buy;
import com.bridarex.monopoly.game.go.robot_methods.B_Player;
import com.bridarex.monopoly.game.go.special_cities.Chance;
import com.bridarex.monopoly.game.go.special_cities.Chest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Function;
import java.util.function.IntConsumer;

public class L_Game {

    public static final int BANK = -1, PARKING = -2, JAIL_FINE = 50, SALARY = 200;
    public static boolean robot;
    public static Stage stage;
    public static HashMap<Integer, Cities> cities;
    public static Group functionGroup, noMoneyGroup, inJailGroup, mortgageIconGroup, landBoughtGroup, auctionGroup,
            bankruptcyGroup, moneyAnimationGroup, bankGroup, parkingAmtGroup;
    public static int parkingAmount;
    public static Label messageLabel, parkingLabel;
    /** Reopens the no-money panel when a panel opened from it closes. */
    public static Runnable pending;

    public static void bind() {
        robot = Business.game.getScreen() instanceof B_PlayScreen;
        if (robot) {
            B_PlayScreen s = B_PlayScreen.R_PlayScreen;
            stage = B_PlayScreen.R_gameStage;
            cities = s.R_citiesHashMap;
            functionGroup = s.functionGroup; noMoneyGroup = s.noMoneyGroup; inJailGroup = s.inJailGroup; mortgageIconGroup = s.mortgageIconGroup;
            landBoughtGroup = B_PlayScreen.landBoughtGroup; auctionGroup = B_PlayScreen.auctionGroup; bankruptcyGroup = B_PlayScreen.bankruptcyGroup;
            moneyAnimationGroup = B_PlayScreen.moneyAnimationGroup; bankGroup = B_PlayScreen.bankGroup; parkingAmtGroup = B_PlayScreen.parkingAmtGroup;
        } else {
            PlayScreen s = PlayScreen.playScreen;
            stage = PlayScreen.gameStage;
            cities = s.citiesHashMap;
            functionGroup = s.functionGroup; noMoneyGroup = s.noMoneyGroup; inJailGroup = s.inJailGroup; mortgageIconGroup = s.mortgageIconGroup;
            landBoughtGroup = PlayScreen.landBoughtGroup; auctionGroup = PlayScreen.auctionGroup; bankruptcyGroup = PlayScreen.bankruptcyGroup;
            moneyAnimationGroup = PlayScreen.moneyAnimationGroup; bankGroup = PlayScreen.bankGroup; parkingAmtGroup = PlayScreen.parkingAmtGroup;
        }
        mortgageIconGroup.setTouchable(Touchable.disabled);
        moneyAnimationGroup.setTouchable(Touchable.disabled);
    }

    public static boolean isRobot(int player) {
        return robot && player != 0;
    }

    /** Runs a robot's answer after a short pause, so that its panel can be seen. */
    public static void later(Runnable action) {
        stage.addAction(Actions.delay(0.6f, Actions.run(action)));
    }

    public static void click() {
        if (Menu.soundStatus) LoadGameAssets.buttonpress.play(1f);
    }

    public static Label label(Group parent, String text, float x, float y) {
        Label label = new Label(text, new Label.LabelStyle(LoadGameAssets.font, Color.WHITE));
        label.setPosition(x, y);
        parent.addActor(label);
        return label;
    }

    /** A button named by its word; without an action it shows grey and does nothing. */
    public static Group button(Group parent, String text, float x, float y, final Runnable action) {
        Group button = new Group();
        button.setName(text);
        button.setBounds(x, y, 200, 56);
        button.addActor(new Image(LoadGameAssets.getTexture(action == null ? "buttons/button_off.png" : "buttons/button.png")));
        Label label = label(button, text, 0, 0);
        label.setSize(200, 56);
        label.setAlignment(Align.center);
        label.setFontScale(text.length() > 14 ? 1f : 1.3f);
        if (action != null) {
            button.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    click();
                    action.run();
                    return true;
                }
            });
        }
        parent.addActor(button);
        return button;
    }

    /** Fills a panel group with a message and buttons given as word, action pairs, and shows it on top. */
    public static Group panel(Group group, String text, Object... buttons) {
        group.clear();
        Image bg = new Image(LoadGameAssets.getTexture("panel.png"));
        bg.setPosition(30, 250);
        group.addActor(bg);
        Label label = label(group, text, 50, 900);
        label.setSize(620, 100);
        label.setWrap(true);
        label.setAlignment(Align.topLeft);
        for (int i = 0; i < buttons.length / 2; i++) {
            button(group, (String) buttons[2 * i], 50 + (i % 3) * 210, 830 - (i / 3) * 64, (Runnable) buttons[2 * i + 1]);
        }
        stage.addActor(group);
        return group;
    }

    /** A button under the board that opens a panel for the player whose turn it is, when that is a person. */
    public static void actionButton(String text, int slot, final IntConsumer open) {
        button(functionGroup, text, 30 + (slot % 3) * 225, 180 - (slot / 3) * 70, () -> {
            int i = L_Players.playerTurnCount;
            if (!isRobot(i) && L_Players.liveCount() > 1) open.accept(i);
        });
    }

    /** A panel listing the cities of a player; a tap applies the action and shows its refusal, if any. */
    public static void cityPanel(final Group group, final int i, final String title, String note, final Function<Cities, String> action) {
        ArrayList<Object> buttons = new ArrayList<>();
        for (int id = 0; id < 40; id++) {
            final Cities c = cities.get(id);
            if (c.getCityBuyer() != i) continue;
            buttons.add(c.getCityName());
            buttons.add((Runnable) () -> {
                String refusal = action.apply(c);
                refresh(c);
                cityPanel(group, i, title, refusal == null ? "Done: " + c.getCityName() : refusal, action);
            });
        }
        buttons.add("CLOSE");
        buttons.add((Runnable) () -> closed(group));
        panel(group, title + " - " + name(i) + " has $" + player(i).getPlayerMoney() + "\n" + note, buttons.toArray());
    }

    /** Presses a button of a panel, as a robot does. */
    public static void press(Group group, String name) {
        Actor button = group.findActor(name);
        if (button != null) button.fire(touch());
    }

    static InputEvent touch() {
        InputEvent event = new InputEvent();
        event.setType(InputEvent.Type.touchDown);
        return event;
    }

    public static void message(String text) {
        if (messageLabel != null) messageLabel.setText(text);
    }

    public static PlayersObject player(int i) {
        return L_Players.playerArrayList.get(i);
    }

    public static String name(int i) {
        return player(i).getPlayerName().getText().toString();
    }

    /** Adds money to a player (less when negative), updates the label and shows the change. */
    public static void earn(int i, int amount) {
        PlayersObject p = player(i);
        p.setPlayerMoney(p.getPlayerMoney() + amount);
        p.getPlayerLabel().setText("$" + p.getPlayerMoney());
        Label moving = label(moneyAnimationGroup, (amount < 0 ? "-$" : "+$") + Math.abs(amount), p.getPlayerLabel().getX(), p.getPlayerLabel().getY() - 30);
        moving.setColor(amount < 0 ? Color.RED : Color.GREEN);
        moving.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(0, 40, 1f), Actions.fadeOut(1f)), Actions.removeActor()));
    }

    public static void setParking(int amount) {
        parkingAmount = amount;
        if (parkingLabel == null || parkingLabel.getParent() != parkingAmtGroup) {
            parkingAmtGroup.clear();
            parkingLabel = label(parkingAmtGroup, "", 190, 700);
        }
        parkingLabel.setText("Parking: $" + amount);
    }

    /** Pays to a player, the bank or the parking pot, opening the no-money panel when the money is short. */
    public static void pay(int from, int amount, int to, Runnable then) {
        if (player(from).getPlayerMoney() < amount) {
            noMoney(from, amount, to, then);
            return;
        }
        earn(from, -amount);
        if (to >= 0) earn(to, amount);
        if (to == PARKING) setParking(parkingAmount + amount);
        then.run();
    }

    static void noMoney(final int i, final int amount, final int to, final Runnable then) {
        pending = () -> noMoney(i, amount, to, then);
        boolean enough = player(i).getPlayerMoney() >= amount;
        Runnable payNow = () -> { pending = null; noMoneyGroup.clear(); pay(i, amount, to, then); };
        Runnable video = robot && i == 0 && Business.aerservAds.isRewardloaded() ? () -> { B_Player.userRewardVideoCounter++; Business.aerservAds.showRewardVideo(); } : null;
        panel(noMoneyGroup, name(i) + " must pay $" + amount + " but has $" + player(i).getPlayerMoney() + ". Sell, mortgage or borrow.",
                "SELL", (Runnable) () -> L_Sell.open(i), "MORTGAGE", (Runnable) () -> L_Mortgage.open(i), "BANK", (Runnable) () -> L_Bank.open(i),
                "PAY", enough ? payNow : null, "BANKRUPT", (Runnable) () -> { pending = null; noMoneyGroup.clear(); bankrupt(i, to, then); },
                "VIDEO", video);
        if (isRobot(i)) later(() -> {
            B_Player.raiseMoney(i, amount);
            if (player(i).getPlayerMoney() >= amount) payNow.run();
            else press(noMoneyGroup, "BANKRUPT");
        });
    }

    /** Runs after a panel opened from the no-money panel closes. */
    public static void closed(Group group) {
        group.clear();
        if (pending != null) pending.run();
    }

    public static void bankrupt(int i, int creditor, final Runnable then) {
        PlayersObject p = player(i);
        if (creditor >= 0) earn(creditor, Math.max(0, p.getPlayerMoney()));
        p.setPlayerMoney(0);
        p.getPlayerLabel().setText("BANKRUPT");
        p.setPlayerLiveStatus(false);
        p.setRollDouble(0);
        Business.playerRank.add(i);
        L_Pawn.pawnArrayList.get(i).setVisible(false);
        for (Cities c : cities.values()) {
            if (c.getCityBuyer() == i) {
                c.setCityBuyer(-1);
                c.setHouse(0);
                c.setHotel(0);
                c.setMortgageStatus(false);
                refresh(c);
            }
        }
        if (L_Players.liveCount() == 1) {
            L_Players.showResult();
            return;
        }
        panel(bankruptcyGroup, name(i) + " is bankrupt.", "OK", (Runnable) () -> { bankruptcyGroup.clear(); then.run(); });
        if (robot) later(() -> press(bankruptcyGroup, "OK"));
    }

    /** Shows the owner, the mortgage and the buildings of a city on its tile. */
    public static void refresh(Cities c) {
        if (c.ownerIcon == null) return;
        int owner = c.getCityBuyer();
        c.ownerIcon.setVisible(owner >= 0);
        if (owner >= 0) c.ownerIcon.setDrawable(new Image(LoadGameAssets.getTexture("pawns/" + owner + ".png")).getDrawable());
        c.mortgageIcon.setVisible(c.getMortgageStatus());
        c.buildingLabel.setText(c.getHotel() > 0 ? "H" : c.getHouse() > 0 ? c.getHouse() + "" : "");
    }

    /** Rent of a city with an owner, from its tables, the owner's other cities and the dice. */
    public static int rent(Cities c, int dice) {
        int owned = 0;
        boolean anyMortgaged = false;
        for (int id : c.getCitiesArray()) {
            if (cities.get(id).getCityBuyer() == c.getCityBuyer()) owned++;
            anyMortgaged |= cities.get(id).getMortgageStatus();
        }
        if (c.getSameCities() == 8) return 25 << (owned - 1);
        if (c.getSameCities() == 9) return dice * (owned == 2 ? 10 : 4);
        if (c.getHotel() > 0) return c.getBuildRent()[4];
        if (c.getHouse() > 0) return c.getBuildRent()[c.getHouse() - 1];
        return owned == c.getCitiesArray().length && !anyMortgaged ? 2 * c.getRent() : c.getRent();
    }

    /** What happens on the space where the player's pawn stopped. */
    public static void land(int i) {
        int pos = L_Pawn.pawnArrayList.get(i).getPawnCurrentPos();
        Cities c = cities.get(pos);
        Runnable end = L_Players::endAction;
        if (c.getPrice() > 0) {
            int owner = c.getCityBuyer();
            if (owner < 0) L_Buy.offer(i, c);
            else if (owner == i || c.getMortgageStatus() || !player(owner).isPlayerLiveStatus()) end.run();
            else {
                int rent = rent(c, L_Dice.dice1 + L_Dice.dice2);
                message(name(i) + " pays $" + rent + " rent to " + name(owner));
                pay(i, rent, owner, end);
            }
        } else if (c.getRent() > 0) {
            message(name(i) + " pays $" + c.getRent() + " tax");
            pay(i, c.getRent(), PARKING, end);
        } else if (pos == Cities.PARKING) {
            message(name(i) + " collects $" + parkingAmount + " from parking");
            earn(i, parkingAmount);
            setParking(0);
            end.run();
        } else if (pos == Cities.GO_TO_JAIL) {
            toJail(i);
            end.run();
        } else if (c.getCityName().equals("Chance")) Chance.draw(i);
        else if (c.getCityName().equals("Chest")) Chest.draw(i);
        else end.run();
    }

    public static void toJail(int i) {
        player(i).setPlayerJailStatus(true);
        player(i).setRollDouble(0);
        L_Pawn.place(i, Cities.JAIL);
        message(name(i) + " goes to jail");
    }

    /** The jail panel at the start of a jailed player's turn: pay the fine, use a card or try for a double. */
    public static void jailPanel(final int i) {
        PlayersObject p = player(i);
        Runnable free = () -> { inJailGroup.clear(); p.setPlayerJailStatus(false); p.setRollDouble(0); L_Players.readyToRoll(); };
        panel(inJailGroup, name(i) + " is in jail (failed tries: " + p.getRollDouble() + " of 3).",
                "PAY $" + JAIL_FINE, p.getPlayerMoney() >= JAIL_FINE ? (Runnable) () -> { earn(i, -JAIL_FINE); free.run(); } : null,
                "USE CARD", p.isJailOutForFree() ? (Runnable) () -> { p.setJailOutForFree(false); free.run(); } : null,
                "ROLL", (Runnable) () -> { inJailGroup.clear(); L_Dice.diceRollingStatus = true; L_Dice.rollDice(); });
        if (isRobot(i)) later(() -> press(inJailGroup, p.isJailOutForFree() ? "USE CARD" : p.getPlayerMoney() > 400 ? "PAY $" + JAIL_FINE : "ROLL"));
    }
}
