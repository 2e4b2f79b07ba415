/*
 * Runs a career chat screen: the send button passes the trimmed text and a per-fragment chat id to
 * the view model and shows a processing dialog until a result arrives. The chat observer then
 * appends the sent text and the reply to two parallel lists that the adapter renders, and scrolls
 * to the newest row. A separate observer appends PDF upload replies to the same reply list. A
 * global layout listener hides the bottom navigation while the keyboard is open and is removed in
 * onDestroyView.
 */
package ai.ralvitro.fragments

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.adapter.CareerChatBotAdapter
import ai.ralvitro.api_mvvm.ApiViewModel
import ai.ralvitro.dialog.ProcessingDialog
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.isInternetAvailable
import ai.ralvitro.extensions.toast
import ai.ralvitro.resume_builder.utils.isKeyboardVisible
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentChatCareerBinding
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class ChatCareerFragment :
    BaseFragment<FragmentChatCareerBinding>(FragmentChatCareerBinding::inflate) {
    lateinit var chatAdapter: CareerChatBotAdapter
    /**
     * Remembers the last visibility seen, so the activity is told only when it changes and not on
     * every layout pass.
     */
    private var lastKeyboardState = false
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var processingDialog: ProcessingDialog? = null
    /**
     * Fixed when the fragment is created, so every message from this instance shares one id; a new
     * instance starts a new id.
     */
    private val chatId = System.currentTimeMillis().toString()
    private var userInput = ""
    /**
     * Set on send and cleared by the first result, so a chat result that arrives with no request
     * pending, such as one replayed when the observer attaches, is ignored.
     */
    private var awaitingChatReply = false
    /**
     * Parallel to userItemList: index i of each list holds one exchange, because the chat observer
     * appends to both together.
     */
    private var aiResponseItemList = ArrayList<CharSequence>()
    private var userItemList = ArrayList<String>()
    private var pdfNameList = ArrayList<String>()

    private var file: File? = null
    private val careerViewModel: ApiViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back goes straight to the home destination instead of popping this screen.
        backPress {
            findNavController().navigate(R.id.idHomeFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {


            // Hide the bottom navigation while the soft keyboard is shown
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                val isKeyboardNowVisible = binding?.root?.isKeyboardVisible() == true
                if (isKeyboardNowVisible != lastKeyboardState) {
                    lastKeyboardState = isKeyboardNowVisible
                    if (isKeyboardNowVisible) {
                        (activity as? MainActivity)?.hideBottomNavigation()
                    } else {
                        (activity as? MainActivity)?.showBottomNavigation()
                    }
                }
            }

            // Paired with the removal in onDestroyView.
            view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)


            chatAdapter = CareerChatBotAdapter(requireContext())

            // The adapter gets the same list objects that the observers append to later, and
            // setArrayList is called again after each append.
            chatAdapter.setArrayList(userItemList, aiResponseItemList)

            recyclerView.adapter = chatAdapter

            processingDialog = ProcessingDialog(requireActivity()) {}
            send.clickListener {
                if (!requireContext().isInternetAvailable()) {
                    toast("Please check your internet connection")
                    return@clickListener
                }
                // Kept in a field because the result observer adds this text to userItemList once
                // the reply comes back.
                userInput = editText.text.trim().toString()

                if (userInput.isEmpty()) {
                    toast("Please enter your message")
                    return@clickListener
                }

                if (userInput.isNotEmpty()) {
                    processingDialog?.show()
                    awaitingChatReply = true
                    careerViewModel.careerChat(chatId, userInput)
                }


            }


            careerViewModel.careerChaTResult.observe(viewLifecycleOwner) { result ->
                if (!awaitingChatReply) return@observe
                awaitingChatReply = false
                // A Result holds either a value or an exception, so only one of the two branches
                // below runs for each delivery.
                if (result.isSuccess) {
                    val responseText = result.getOrNull()
                    binding?.editText?.setText(null)
                    binding?.emptyChatPlaceHolder?.gone()
                    userItemList.add(userInput)
                    aiResponseItemList.add(responseText.toString())
                    chatAdapter.setArrayList(userItemList, aiResponseItemList)
                    // With 3 rows this scrolls to position 2; with no rows, 0 - 1 = -1 fails
                    // takeIf and nothing scrolls.
                    chatAdapter.itemCount.minus(1).takeIf { it >= 0 }
                        ?.let { lastPosition ->
                            binding?.recyclerView?.scrollToPosition(
                                lastPosition
                            )
                        }
                    processingDialog?.dismiss()
                }
                result.exceptionOrNull()
                    ?.let {
                        processingDialog?.dismiss()
                        toast(it.message.toString())
                    }

            }

            // Unlike the chat observer, this handler has no pending-request check, so it handles
            // every upload result it is given.
            careerViewModel.uploadPdf.observe(viewLifecycleOwner) { result ->
                if (result.isSuccess) {
                    val responseText = result.getOrNull()
                    binding?.editText?.setText(null)
                    aiResponseItemList.add(responseText.toString())
                    // Records whatever uploadedPdfName holds when the upload result arrives.
                    pdfNameList.add(uploadedPdfName)
                    chatAdapter.setArrayList(null, aiResponseItemList)
                    chatAdapter.itemCount.minus(1).takeIf { it >= 0 }

                        ?.let { lastPosition ->
                            binding?.recyclerView?.scrollToPosition(
                                lastPosition
                            )
                        }
                    processingDialog?.dismiss()
                }
                result.exceptionOrNull()
                    ?.let {
                        toast(it.message.toString())
                        processingDialog?.dismiss()
                    }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the activity from receiving bottom navigation calls from a view that no longer
        // exists.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }
    /**
     * The upload observer reads this on each successful result; it starts as an empty string.
     */
    var uploadedPdfName: String = ""
}
