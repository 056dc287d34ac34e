/*
 * Drives the mod end to end inside the host: a test boots the mod, loads a world, joins a player
 * and then checks one feature through real calls and ticks. Boot returns the same host after the
 * first call, so every test shares one set of registrations. The static minecraft field is set by
 * join, so helpers that tick or read the screen need join to have run first.
 */
package com.quarivik.bbltcg;

import com.quarivik.bbltcg.block.TCGBlocks;
import com.quarivik.bbltcg.block.entity.PackOpenerBlockEntity;
import com.quarivik.bbltcg.event.client.*;
import com.quarivik.bbltcg.item.component.*;
import com.quarivik.bbltcg.recipe.*;
import com.quarivik.bbltcg.screen.custom.*;
import com.quarivik.bbltcg.util.CardRarity;
import com.mojang.blaze3d.vertex.PoseStack;

import java.nio.file.*;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.storage.ValueInput;
import net.neoforged.neoforge.transfer.item.ItemResource;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static com.quarivik.bbltcg.block.entity.PackOpenerBlockEntity.*;
import static com.quarivik.bbltcg.item.TCGItems.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

class BBLTCGTest {

	/**
	 * The one spot where the opener is placed, powered, saved and broken.
	 */
	static final BlockPos POS = new BlockPos(0, 64, 0);

	static Minecraft minecraft;

	/**
	 * Loads a world from the mod's own data only; joining is also what sends recipes to the client
	 * cache.
	 */
	static ServerPlayer join() throws Exception {
		minecraft = Minecraft.boot();
		minecraft.loadWorld();
		return minecraft.join();
	}

	// Places and opens a pack opener, and shift-clicks two packs into it
	static PackOpenerBlockEntity packOpener(ServerPlayer player) {
		player.getInventory().setItem(0, new ItemStack(TCGBlocks.PACK_OPENER_ITEM.get()));
		// The first use places the block at POS; the second, on the placed block, opens its menu.
		player.useItemOn(POS);
		player.useItemOn(POS);
		player.getInventory().setItem(0, new ItemStack(BASIC_CARD_PACK.get(), 2));
		// Nine back from the last menu slot is taken as hotbar slot 0, where the packs were just
		// put.
		player.containerMenu.quickMoveStack(player, player.containerMenu.slots.size() - 9);
		return (PackOpenerBlockEntity) player.level().getBlockEntity(POS);
	}

	/**
	 * Counts items, not stacks, across FIRST_OUTPUT_SLOT to LAST_OUTPUT_SLOT inclusive, so 49 full
	 * stacks give 3136.
	 */
	static int ticksThenCards(PackOpenerBlockEntity opener, int ticks) {
		for (int i = 0; i < ticks; i++) minecraft.tick();
		int cards = 0;
		for (int slot = FIRST_OUTPUT_SLOT; slot <= LAST_OUTPUT_SLOT; slot++) cards += opener.getItemHandler().getAmountAsInt(slot);
		return cards;
	}

	@Test
	void modStartRegistersEachPart() throws Exception {
		// assertSame needs the placed entity to carry the very type object registered under
		// pack_opener_block_entity.
		assertSame(BLOCK_ENTITY_TYPE.getValue(BBLTCG.identifier("pack_opener_block_entity")), packOpener(join()).getType());
	}

	@Test
	void recipesReachTheClientAndABadRecipeIsSkipped(@TempDir Path dir) throws Exception {
		join();
		// The %s is the rarity: good.json gets rare, bad.json gets mythic, which must fail to
		// load.
		String recipe = "{'type':'bbltcg:pack_opening','card_pack':{'id':'minecraft:diamond','count':1},'amount_of_cards':2,"
				+ "'cards':[{'stack':{'id':'minecraft:stone','count':1},'weight':1,'rarity':'%s'}]}";
		Files.writeString(Files.createDirectories(dir.resolve("data/extra/recipe")).resolve("good.json"), recipe.formatted("rare"));
		Files.writeString(dir.resolve("data/extra/recipe/bad.json"), recipe.formatted("mythic"));
		minecraft.loadWorld(dir);
		minecraft.join();
		// 7 is the mod's own recipes plus good.json; the bad file must neither add one nor stop
		// the others loading.
		assertEquals(7, ClientRecipeCache.getCachedPackOpeningRecipes().size());
	}

	@Test
	void rightClickOpensOnlyAPack() throws Exception {
		ServerPlayer player = join();
		var inventory = player.getInventory();
		inventory.setItem(0, new ItemStack(OCEAN_EXPANSION_PACK.get(), 2));
		// Seeding the level random makes the drawn cards repeatable.
		player.level().getRandom().setSeed(3);
		player.useItem();
		// Builds an item-and-rarity string for each card the ocean pack's synced recipe can give.
		List<String> entries = ClientRecipeCache.cachedPackOpeningRecipes.get(BBLTCG.identifier("packs/ocean_expansion_pack"))
				.cards().stream().map(entry -> entry.stack().item().value() + " " + entry.cardRarity()).toList();
		// One pack must yield a card in each of slots 1 to 5.
		for (int slot = 1; slot <= 5; slot++) {
			CardContent card = inventory.getItem(slot).get(TCGDataComponent.ITEM_STACK.get());
			assertTrue(entries.contains(card.stack().getItem() + " " + card.rarity()));
		}
		assertEquals(1, inventory.getItem(0).getCount());
		inventory.setItem(0, new ItemStack(Items.STONE));
		// Stone is not a pack, so using it must leave the count at 1.
		player.useItem();
		assertEquals(1, inventory.getItem(0).getCount());
	}

	@Test
	void rollNeverDrawsWeightZeroAndARecipeMatchesOnlyItsPack() throws Exception {
		Minecraft.boot();
		// Stone has weight 0 and diamond 3, with 4 cards drawn, so all four must be diamond
		// whatever the unseeded random gives.
		PackOpeningRecipe recipe = new PackOpeningRecipe(new ItemStackTemplate(END_EXPANSION_PACK.get()), List.of(
				new WeightedItemStack(new ItemStackTemplate(Items.STONE), 0, CardRarity.COMMON),
				new WeightedItemStack(new ItemStackTemplate(Items.DIAMOND), 3, CardRarity.EPIC)), 4);
		assertEquals(List.of(Items.DIAMOND, Items.DIAMOND, Items.DIAMOND, Items.DIAMOND),
				recipe.roll(RandomSource.create()).stream().map(card -> card.stack().getItem()).toList());
		// A null level is passed, so matching rests only on the pack item.
		assertTrue(recipe.matches(new SingleRecipeInput(new ItemStack(END_EXPANSION_PACK.get())), null));
		assertFalse(recipe.matches(new SingleRecipeInput(new ItemStack(ORES_EXPANSION_PACK.get())), null));
	}

	@Test
	void cardShowsItsItemAndRarityInTooltipAndModel() throws Exception {
		join();
		// plain is copied before the content is set, so it stays a card with no content.
		ItemStack card = new ItemStack(TRADING_CARD.get()), plain = card.copy();
		card.set(TCGDataComponent.ITEM_STACK.get(), new CardContent(new ItemStack(Items.DIAMOND), CardRarity.EPIC));
		List<Component> lines = card.getTooltipLines();
		assertEquals(List.of("Trading Card", new ItemStack(Items.DIAMOND).getHoverName().getString(), "Epic"),
				lines.stream().map(Component::getString).toList());
		assertEquals(ChatFormatting.DARK_PURPLE, lines.get(2).getStyle());
		assertEquals(1, plain.getTooltipLines().size());

		ItemStackRenderState state = new ItemStackRenderState(), plainState = new ItemStackRenderState();
		minecraft.itemModelResolver.appendItemLayers(state, card, ItemDisplayContext.GUI, null, null, 0);
		assertEquals(BBLTCG.identifier("item/trading_card_epic"), state.layers.get(1).particleIcon);
		SubmitNodeCollector collector = new SubmitNodeCollector();
		// The epic card texture is submitted first, then the diamond, keyed by its item id.
		state.submit(new PoseStack(), collector, 0, 0, 0);
		assertEquals(List.of(BBLTCG.identifier("item/trading_card_epic")), collector.items.get(0).quads());
		assertEquals(List.of(ITEM.getKey(Items.DIAMOND)), collector.items.get(1).quads());
		// With no content a card gets a single layer, the common texture.
		minecraft.itemModelResolver.appendItemLayers(plainState, plain, ItemDisplayContext.GUI, null, null, 0);
		assertEquals(List.of(BBLTCG.identifier("item/trading_card_common")), plainState.layers.get(0).quads);
		assertEquals(1, plainState.layers.size());
	}

	@Test
	void packOpenerOpensPacksAndFollowsItsRules() throws Exception {
		ServerPlayer player = join();
		PackOpenerBlockEntity opener = packOpener(player);
		PackOpenerScreen screen = (PackOpenerScreen) minecraft.screen;
		// After 20 ticks no cards yet, but the arrow has reached 12.
		assertEquals(0, ticksThenCards(opener, 20));
		assertEquals(12, screen.getMenu().getScaledArrowProgress());
		screen.render(new GuiGraphics(), 0, 0, 0);
		// By tick 40 the first pack has become 5 cards, leaving one of the two packs.
		assertEquals(5, ticksThenCards(opener, 20));
		assertEquals(1, opener.getItemHandler().getAmountAsInt(PACK_SLOT));

		// Which slot takes what
		PackOpenerMenu menu = (PackOpenerMenu) player.containerMenu;
		ItemStack stone = new ItemStack(Items.STONE), pack = new ItemStack(BASIC_CARD_PACK.get());
		assertTrue(menu.getSlot(0).mayPlace(pack) && menu.getSlot(1).mayPlace(stone));
		// Slot 0 takes only packs, slot 1 takes stone but not packs, and slot 2 takes no stone.
		assertFalse(menu.getSlot(0).mayPlace(stone) || menu.getSlot(1).mayPlace(pack) || menu.getSlot(2).mayPlace(stone));

		// Redstone stops it; losing the signal lets it run again
		player.level().setSignal(POS, 15);
		// 40 powered ticks, enough to finish a pack when running, must leave it idle.
		ticksThenCards(opener, 40);
		assertFalse(menu.isCrafting());
		player.level().setSignal(POS, 0);
		// These 10 unpowered ticks make up the whole saved progress of 10 checked below.
		ticksThenCards(opener, 10);

		// Saved and loaded, it keeps its slots and progress
		var saved = opener.saveWithoutMetadata();
		PackOpenerBlockEntity loaded = new PackOpenerBlockEntity(POS, opener.getBlockState());
		loaded.loadWithComponents(new ValueInput(saved));
		assertEquals(saved, loaded.saveWithoutMetadata());
		assertEquals(10, saved.get("progress").getAsInt());

		// With one output slot left, the cards do not all fit: none goes in and the pack stays
		for (int slot = FIRST_OUTPUT_SLOT; slot < LAST_OUTPUT_SLOT; slot++) opener.getItemHandler().set(slot, ItemResource.of(stone), 64);
		player.level().getRandom().setSeed(1);
		// 49 stacks of 64 stone make 3136; any card placed would raise the total.
		assertEquals(49 * 64, ticksThenCards(opener, 40));
		assertEquals(1, opener.getItemHandler().getAmountAsInt(PACK_SLOT));

		// Broken, it drops its contents
		player.level().removeBlock(POS, false);
		// 3136 stone plus the one unopened pack.
		assertEquals(49 * 64 + 1, player.level().droppedStacks.stream().mapToInt(ItemStack::getCount).sum());
	}

	@Test
	void scrollingMovesTheOutputWindowOnBothSides() throws Exception {
		ServerPlayer player = join();
		// FIRST_OUTPUT_SLOT + COLUMNS is the first slot of the second output row, out of view
		// before scrolling.
		packOpener(player).getItemHandler().set(FIRST_OUTPUT_SLOT + PackOpenerMenu.COLUMNS, ItemResource.of(new ItemStack(Items.DIAMOND)), 1);
		PackOpenerScreen screen = (PackOpenerScreen) minecraft.screen;
		// A scrollY of -1 moves down one row, so menu slot 2 now shows that second row.
		screen.mouseScrolled(0, 0, 0, -1);
		assertEquals(Items.DIAMOND, player.containerMenu.getSlot(2).getItem().getItem());
		assertEquals(Items.DIAMOND, screen.getMenu().getSlot(2).getItem().getItem());
		// Ten more scrolls overshoot, so the offset must stop at MAX_SCROLL_OFFSET.
		for (int i = 0; i < 10; i++) screen.mouseScrolled(0, 0, 0, -1);
		assertEquals(PackOpenerMenu.MAX_SCROLL_OFFSET, ((PackOpenerMenu) player.containerMenu).getScrollOffset());
	}
}
