/*
 * Composable content for one folder entry: it emits a layout node with top arrangement and draws
 * each child file of itemOut through docItem. When the composer can skip and the change flags
 * allow it, the whole body is skipped. Otherwise the children are snapshotted, a measure policy is
 * obtained, the layout node is created or reused and updated, and docItem is called once per
 * child. Each child receives a LazyFileListItemBlock built from the shared list, view model,
 * selection and flag states, all keyed to the parent's indexRoot.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import com.bridaro.mobilemaster.modelbean.FileInfo
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class LazyFileListItemContent(
    private val itemOut: FileInfo,
    private val indexRoot: Int,
    private val listDocState: Ref.ObjectRef<State<List<FileInfo>>> /* = kotlin.jvm.internal.Ref.ObjectRef<State<kotlin.collections.List<FileInfo>>> */,
    private val coroutineScope: CoroutineScope,
    private val mViewModel: Ref.ObjectRef<FileManagerViewModel> /* = kotlin.jvm.internal.Ref.ObjectRef<FileManagerViewModel> */,
    private val selectDocList: MutableState<List<FileInfo>> /* = MutableState<kotlin.collections.List<FileInfo>> */,
    private val isCheckMoreState: MutableState<Boolean> /* = MutableState<Boolean> */,
    private val isShowOprDialog: MutableState<Boolean> /* = MutableState<Boolean> */,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(p1: Composer, p2: Int) {
        var some = p1
        var i3 = p2
        // The body runs unless (p2 and 11) xor 2 is 0 while the composer is skipping. For example,
        // p2 = 2 gives (2 and 11) xor 2 = 0, so a skipping composer jumps to skipToGroupEnd.
        if (((i3 and 11 xor 2) != 0 || !some.skipping)) {
            // A trace event is opened only while a trace is in progress; the matching
            // traceEventEnd below has its own separate guard.
            if (isTraceInProgress()) {
                traceEventStart(-861815783, i3, -1, "com.bridaro.mobilemaster.junk.LazyFileList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LargeFileActivity.kt:732)")
            }
            // The children are copied into a separate list so the loop below iterates a fixed set
            // even if folderChildren changes during composition.
            val someList = mutableListOf<FileInfo>()
            itemOut.folderChildren.forEachIndexed { i1, child ->
                someList.add(child)
            }
            some.startReplaceableGroup(-483455358)
            val instance = Arrangement
            val top = instance.Top
            val instance2 = Alignment.Companion
            var thisElement = Modifier
            // The policy built from Alignment and Arrangement.Top is later installed on the node
            // through the updater call below.
            val rememberForPlacementRes2: MeasurePolicy = androidx.compose.animation.oo0Xoo0Xo0Xoo0Xo.oo0Xoo0Xoo0Xo0Xo(
                instance2,
                top,
                some,
                0,
                -1323940314
            )
            var thisElement2 = some
            val noChanges: Int = 0
            // This is read before the node is started, so it can be compared with the updater's
            // remembered value further down.
            val compositeKeyHashRemember2 = thisElement2.compoundKeyHash
            val currentCompositeLocalScopeRemember2 = thisElement2.currentCompositionLocalMap
            var nodeFactory = ComposeUiNode.Constructor
            var materializer = modifierMaterializerOf(thisElement)
            if (thisElement2.applier !is Applier<*>) invalidApplier()
            thisElement2.startReusableNode()
            // On first composition a node is created from ComposeUiNode.Constructor; on later
            // passes the existing node at this position is reused.
            if (thisElement2.inserting) {
                thisElement2.createNode(nodeFactory)
            } else {
                thisElement2.useNode()
            }
            val updater = Updater.constructor_impl(thisElement2);
            val thisElement5 = androidx.activity.result.oo0Xoo0Xo0Xoo0Xo.oo0Xoo0Xooo0Xo(
                ComposeUiNode.Companion,
                updater,
                rememberForPlacementRes2,
                updater,
                currentCompositeLocalScopeRemember2
            )
            // This call runs only when inserting or when the stored key hash differs from the
            // current one, so an unchanged node is not updated again.
            if ((updater.inserting || updater.rememberedValue() != compositeKeyHashRemember2)) {
                androidx.activity.result.oo0Xoo0Xo0Xoo0Xo.oo0Xoo0XoooO(
                    compositeKeyHashRemember2,
                    updater,
                    compositeKeyHashRemember2,
                    thisElement5
                );
            }
            androidx.activity.result.oo0Xoo0Xo0Xoo0Xo.oo0Xoo0Xoooo(
                noChanges,
                materializer,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(thisElement2)),
                thisElement2,
                2058660585
            );
            var thisElement8 = ColumnScopeInstance
            thisElement2.startReplaceableGroup(1165823808)
            val someResult: Int = 8
            // Every child's block gets indexRoot, the parent's position, not i. The child's own
            // index goes to docItem as the second argument, and the constant 8 goes as the last.
            someList.forEachIndexed { i, child ->
                docItem(
                    child, i, LazyFileListItemBlock(
                        indexRoot,
                        listDocState,
                        coroutineScope,
                        mViewModel,
                        selectDocList,
                        isCheckMoreState,
                        isShowOprDialog
                    ), thisElement2, someResult
                )
            }
            if (androidx.activity.result.oo0Xoo0Xo0Xoo0Xo.oo0XooOO0Xo0Xo(thisElement2)) {
                traceEventEnd()
            }
        } else {
            some.skipToGroupEnd()
        }
    }
}
