/*
 * Holds a 52-slot inventory (pack slot, upgrade slot and 50 output slots) and turns packs into
 * trading cards over time. While the block state's RUNNING property is true, tick advances
 * progress on the server each tick for the recipe cached from the pack slot. When progress reaches
 * maxProgress, craftItem rolls that recipe and inserts one trading card per rolled content into
 * the output slots, consuming one pack in the same transaction. progress and maxProgress reach the
 * menu through a ContainerData view and are saved and loaded together with the inventory.
 */
package com.quarivik.bbltcg.block.entity;

import com.quarivik.bbltcg.block.TCGBlockEntities;
import com.quarivik.bbltcg.block.custom.PackOpenerBlock;
import com.quarivik.bbltcg.event.client.ClientCardPackCache;
import com.quarivik.bbltcg.item.TCGItems;
import com.quarivik.bbltcg.item.component.CardContent;
import com.quarivik.bbltcg.item.component.TCGDataComponent;
import com.quarivik.bbltcg.recipe.PackOpeningRecipe;
import com.quarivik.bbltcg.recipe.TCGRecipes;
import com.quarivik.bbltcg.screen.custom.PackOpenerMenu;
import com.quarivik.core.block.entity.SyncableBlockEntity;
import com.quarivik.core.block.entity.handler.item.SyncableItemHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemStacksResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemUtil;
import net.neoforged.neoforge.transfer.transaction.Transaction;

import org.jetbrains.annotations.Nullable;
import org.jspecify.annotations.NonNull;

public class PackOpenerBlockEntity extends SyncableBlockEntity implements MenuProvider {

    /**
     * Index 0 reads and writes progress, index 1 maxProgress; the menu receives this object.
     */
    private final ContainerData data;
    /**
     * A newly created entity starts at 40 ticks per pack; loadAdditional uses 200 when the saved
     * data has no value.
     */
    private int maxProgress = 40;
    private int progress = 0;

    public static final int PACK_SLOT = 0;
    public static final int UPGRADE_SLOT = 1;
    public static final int FIRST_OUTPUT_SLOT = 2;
    /**
     * Output slots 2 through 51 inclusive give 50 slots for cards.
     */
    public static final int LAST_OUTPUT_SLOT = 51;

    /**
     * The recipe matching the current pack slot content, or null when nothing matches or the slot
     * is empty.
     */
    private RecipeHolder<PackOpeningRecipe> cachedRecipe;

    /**
     * The first predicate lets slot 0 take only a known card pack and slot 1 only items that are
     * not packs; every output slot fails it. The second predicate is true only for the output
     * slots.
     */
    private final SyncableItemHandler inventory = new SyncableItemHandler(this, 52,
            (slot, itemStack) -> {
                // A stack counts as a pack only when item and components both equal an entry in
                // the client pack cache, so the same item with other components is not a pack.
                boolean isPack = ClientCardPackCache.getCardPackItems().stream()
                        .anyMatch(stack -> ItemStack.isSameItemSameComponents(stack, itemStack));
                return (slot == PACK_SLOT && isPack) || (slot == UPGRADE_SLOT && !isPack);
            },
            slot -> slot >= FIRST_OUTPUT_SLOT
    ) {
        @Override
        protected void onContentsChanged(int slot, ItemStack previousContents) {
            // Every content change, including card insertion into the outputs, repeats the recipe
            // lookup before the parent handling runs.
            updateCachedRecipe();
            super.onContentsChanged(slot, previousContents);
        }
    };

    public PackOpenerBlockEntity(BlockPos pos, BlockState blockState) {
        super(TCGBlockEntities.PACK_OPENER_BLOCK_ENTITY.get(), pos, blockState);
        this.data = new ContainerData() {
            @Override
            public int get(int index) {
                return switch (index) {
                    case 0 -> PackOpenerBlockEntity.this.progress;
                    case 1 -> PackOpenerBlockEntity.this.maxProgress;
                    // Unknown indices read as 0; set below ignores them.
                    default -> 0;
                };
            }

            @Override
            public void set(int index, int value) {
                switch (index) {
                    case 0 -> PackOpenerBlockEntity.this.progress = value;
                    case 1 -> PackOpenerBlockEntity.this.maxProgress = value;
                }
            }

            @Override
            public int getCount() {
                // Two values, matching indices 0 and 1.
                return 2;
            }
        };
    }

    public void tick() {

        if (level == null || level.isClientSide()) {return;}

        // Stopping the block discards partial progress, so a restarted pack begins again from
        // zero.
        if (!level.getBlockState(worldPosition).getValue(PackOpenerBlock.RUNNING)) {
            this.progress = 0;
            this.sync();
            return;
        }

        ItemStack inputStack = ItemUtil.getStack(inventory, PACK_SLOT);

        // An empty pack slot clears both progress and the cached recipe.
        if (inputStack.isEmpty()) {
            this.progress = 0;
            this.cachedRecipe = null;
            this.sync();
            return;
        }

        // A missing recipe costs this tick: the lookup runs now and progress waits for the next
        // tick; a pack with no matching recipe retries the lookup every tick.
        if (cachedRecipe == null) {
            updateCachedRecipe();
            return;
        }

        // With maxProgress 40, progress climbs 1, 2, ..., 40 and the tick that reaches 40 also
        // crafts, so one pack opens every 40 ticks.
        if (this.progress < this.maxProgress) {
            this.progress++;
        }

        // progress resets even when craftItem places nothing because the outputs are full, so the
        // next attempt comes after another full cycle.
        if (this.progress >= this.maxProgress) {
            craftItem();
            this.progress = 0;
        }

        this.sync();
    }

    public void craftItem() {

        if (cachedRecipe == null || level == null) {return;}

        PackOpeningRecipe recipe = cachedRecipe.value();
        // Each rolled content becomes one trading card of count 1 with that content stored in the
        // item-stack component.
        List<CardContent> cardContents = recipe.roll(level.getRandom());

        List<ItemStack> cards = new ArrayList<>();
        for (CardContent content : cardContents) {
            ItemStack card = new ItemStack(TCGItems.TRADING_CARD.get());
            card.set(TCGDataComponent.ITEM_STACK.get(), content);
            cards.add(card);
        }

        // The pack is only consumed when every card fits into the output slots
        inventory.runInternal(() -> {
            try (Transaction tx = Transaction.open(null)) {
                for (ItemStack card : cards) {
                    int remaining = card.getCount();
                    // Output slots are filled in order from 2 to 51; insert returns the amount
                    // accepted, which is taken off remaining.
                    for (int slot = FIRST_OUTPUT_SLOT; slot <= LAST_OUTPUT_SLOT && remaining > 0; slot++) {
                        remaining -= inventory.insert(slot, ItemResource.of(card), remaining, tx);
                    }
                    // Returning without commit closes the transaction, which undoes every insert
                    // made in it so far.
                    if (remaining > 0) {
                        return;
                    }
                }

                // The pack is read again inside the transaction, and exactly one item of it is
                // extracted.
                ItemStack pack = ItemUtil.getStack(inventory, PACK_SLOT);
                ItemResource packResource = ItemResource.of(pack);
                inventory.extract(PACK_SLOT, packResource, 1, tx);

                tx.commit();
            }
        });
    }

    private void updateCachedRecipe() {
        // getServer is null on the client, so lookups only happen on the server after the level is
        // set.
        if (level == null || level.getServer() == null) {return;}

        // getRecipeFor yields an Optional; no match leaves the field null.
        this.cachedRecipe = level.getServer().getRecipeManager()
                .getRecipeFor(TCGRecipes.PACK_OPENING_TYPE.get(), new SingleRecipeInput(ItemUtil.getStack(inventory, PACK_SLOT)), level)
                .orElse(null);

    }


    @Override
    protected void saveAdditional(ValueOutput valueOutput) {
        ValueOutput inventoryOutput = valueOutput.child("inventory");
        inventory.serialize(inventoryOutput);
        valueOutput.putInt("progress", progress);
        valueOutput.putInt("maxProgress", maxProgress);

        super.saveAdditional(valueOutput);
    }

    @Override
    protected void loadAdditional(ValueInput valueInput) {
        // childOrEmpty gives an empty input when the tag is absent; progress then defaults to 0
        // and maxProgress to 200.
        ValueInput inventoryInput = valueInput.childOrEmpty("inventory");
        inventory.deserialize(inventoryInput);
        progress = valueInput.getIntOr("progress", 0);
        maxProgress = valueInput.getIntOr("maxProgress", 200);

        super.loadAdditional(valueInput);
    }

    public ItemStacksResourceHandler getItemHandler() {
        return inventory;
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        // The menu gets the same data object, so progress changes on this entity show in the open
        // screen.
        return new PackOpenerMenu(containerId, playerInventory, this.worldPosition, this.data);
    }

    @Override
    public @NonNull Component getDisplayName() {
        return Component.translatable("block.bbltcg.pack_opener");
    }

    @Override
    public void preRemoveSideEffects(@NonNull BlockPos pos, @NonNull BlockState state) {
        // Drops the contents of all 52 slots before the block is removed.
        this.dropInventoryContents(inventory);
    }
}
