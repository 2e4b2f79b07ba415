// Stand-in for the app's own HTTP backend (all its Retrofit services) and the Deepgram-style
// speech-to-text WebSocket. A plain stand-in for a language model: each answer is computed from
// the request (word and skill matching, PDFBox). Jobs: classpath "/jobs.json", else the file
// stubs/backend/jobs.json under the working directory.
package stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import okio.ByteString
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDFont
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.text.PDFTextStripper

// Paths of the services the repo lacks interfaces for, and of the speech WebSocket (relative to the
// base URL; a leading slash or a missing trailing slash is also accepted).
const val SCAN_PATH = "extract_text/"           // POST multipart, part "file" (PDF) -> AiResumeScan {filename, text}
const val SUMMARY_PATH = "generate_summary/"    // POST text/plain body -> AiPersonalSummary {personalsumary}
const val FEEDBACK_PATH = "get_feedback_report" // POST form questions_answers, job_description, filename -> PDF bytes
const val SPEECH_PATH = "listen"                // WebSocket: binary linear16 audio in, TranscriptionResult JSON out

private val HARD = listOf(
    "kotlin", "java", "python", "javascript", "typescript", "sql", "android", "ios", "swift", "aws", "azure",
    "gcp", "docker", "kubernetes", "terraform", "linux", "git", "ci cd", "excel", "react", "html", "css",
    "node.js", "c++", "c#", "php", "django", "rest", "graphql", "firebase", "retrofit", "room", "jetpack",
    "postgresql", "mysql", "mongodb", "machine learning", "tensorflow", "pandas", "tableau", "power bi",
    "figma", "photoshop", "jira", "agile", "scrum", "seo", "marketing", "sales", "accounting", "sap",
    "nursing", "patient care", "autocad", "salesforce"
)
private val SOFT = listOf(
    "communication", "teamwork", "leadership", "problem solving", "time management", "collaboration",
    "adaptability", "creativity", "critical thinking", "attention to detail", "mentoring", "negotiation",
    "presentation", "organization", "customer service", "compassion", "patience", "flexibility"
)
private val STOP = ("the and for with you your our are was will can this that from have has job jobs what how who why " +
    "about want need would could should tell please get make into their they them all any more most").split(' ').toSet()
private val EDU = listOf("phd", "mba", "master", "msc", "bachelor", "bsc", "diploma", "degree", "university", "college")
private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

/** Lower case, punctuation to spaces (keeping + # and inner dots), padded with spaces for " word " lookups. */
private fun norm(s: String) = " " + s.lowercase().replace(Regex("[^a-z0-9+#.]+"), " ").split(' ')
    .map { it.trim('.') }.filter { it.isNotEmpty() }.joinToString(" ") + " "

private fun words(s: String) = norm(s).trim().split(' ').filter { it.length > 2 && it !in STOP }.distinct()
private fun find(s: String, vocab: List<String>) = norm(s).let { n -> vocab.filter { n.contains(" $it ") }.sortedBy { n.indexOf(" $it ") } }
private fun lines(s: String) = s.lines().map { it.trim().trim('•', '-', '*').trim() }.filter { it.length in 15..220 && it.count(Char::isLetter) > 8 && '@' !in it }.distinct()
private fun sentences(s: String) = s.split(Regex("[.!?;\\n]+")).map { it.trim() }.filter { it.length > 12 }
private fun overlap(a: String, b: Collection<String>) = words(a).count { it in b }
private fun list(xs: List<String>) = if (xs.size < 2) xs.joinToString("") else xs.dropLast(1).joinToString(", ") + " and " + xs.last()
private fun a(w: String) = (if (w.first().lowercaseChar() in "aeiou") "an " else "a ") + w

class BackendStandIn {
    private class Part(val filename: String?, val bytes: ByteArray) {
        val text: String get() = unquote(String(bytes, Charsets.UTF_8))
    }

    private class Req(r: RecordedRequest) {
        val method = r.method ?: ""
        val url = r.requestUrl!!
        val path = url.encodedPath.trim('/')
        val bytes = r.body.readByteArray()
        private val type = r.getHeader("Content-Type") ?: ""
        fun q(name: String) = url.queryParameter(name) ?: ""
        private val form by lazy { "http://form/?${String(bytes)}".toHttpUrl() } // decodes a urlencoded body like a query
        val parts: Map<String, Part> by lazy {
            val out = LinkedHashMap<String, Part>()
            val boundary = type.toMediaTypeOrNull()?.parameter("boundary")
            if (boundary != null) MultipartReader(Buffer().write(bytes), boundary).use { reader ->
                while (true) {
                    val p = reader.nextPart() ?: break
                    val cd = p.headers["Content-Disposition"] ?: ""
                    val name = Regex("\\bname=\"([^\"]*)\"").find(cd)?.groupValues?.get(1) ?: continue
                    out[name] = Part(Regex("filename=\"([^\"]*)\"").find(cd)?.groupValues?.get(1), p.body.readByteArray())
                }
            }
            out
        }
        fun part(name: String) = parts[name]?.text ?: ""
        fun file(name: String) = readText(parts[name]?.bytes ?: ByteArray(0))
        fun field(name: String) = form.queryParameter(name) ?: ""
    }

    private class Question(val text: String, val keys: List<String>)
    private class Session(val questions: List<Question>, val cv: String, val jd: String) {
        val answers = mutableListOf<String>()
    }

    private val server = MockWebServer()
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val chats = ConcurrentHashMap<String, Int>()
    private val jobs: List<JsonObject> by lazy {
        val text = javaClass.getResourceAsStream("/jobs.json")?.use { String(it.readBytes()) } ?: File("stubs/backend/jobs.json").readText()
        JsonParser().parse(text).asJsonArray.map { it.asJsonObject }
    }

    /** Starts on loopback (a free port when 0) and returns the base URL, e.g. "http://127.0.0.1:PORT/". */
    fun start(port: Int = 0): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = try {
                route(Req(request))
            } catch (e: Exception) {
                json(mapOf("detail" to (e.message ?: e.toString())), 500)
            }
        }
        server.start(InetAddress.getLoopbackAddress(), port)
        return HttpUrl.Builder().scheme("http").host(InetAddress.getLoopbackAddress().hostAddress).port(server.port).build().toString()
    }

    fun shutdown() = server.shutdown()

    private fun route(r: Req): MockResponse = when (r.path) {
        SPEECH_PATH.trim('/') -> MockResponse().withWebSocketUpgrade(Speech(r.url))
        "jsearch-jobs" -> searchJobs(r)
        SCAN_PATH.trim('/') -> r.file("file").let { t ->
            if (t.isBlank()) json(mapOf("detail" to "No text found in the file"), 422) else json(mapOf("filename" to (r.parts["file"]?.filename ?: "file.pdf"), "text" to t))
        }
        "api/v1/comparison/without_id" -> compare(JsonParser().parse(String(r.bytes)).asJsonObject)
        SUMMARY_PATH.trim('/') -> json(mapOf("personalsumary" to summary(unquote(String(r.bytes)))))
        "start_session", "start_session_question" -> startSession(r, r.path == "start_session")
        "answer_with_question", "question" -> answer(r, r.path == "answer_with_question")
        "generate_report_PDF" -> sessions[r.q("session_id")]?.let { s ->
            pdf("Mock interview report", listOf("Job description" to s.jd) +
                s.questions.take(s.answers.size).mapIndexed { i, q -> "Q${i + 1}. ${q.text}" to "Answer: ${s.answers[i]}" } +
                listOf("Summary" to report(s)))
        } ?: json(mapOf("detail" to "Unknown session"), 404)
        "interview_prep" -> prep(r.file("file"), r.part("job_description"), r.part("job_title"), r.part("experience"))
        "generate_experience_bullets" -> json(mapOf("experience_bullets" to bullets(r.q("company_name"), r.q("position"), false)))
        "generate_education_bullets" -> json(mapOf("result" to educationBullets(r.q("degree_title"), r.q("degree_description"))))
        "generate_project_bullets" -> json(mapOf("result" to bullets(r.q("project_title"), r.q("job_title"), true)))
        "Chatbot" -> text(chat(r.field("chat_id"), r.field("prompt")))
        "Process_PDF", "api/extract_cv_text" -> r.file("file").let {
            if (it.isBlank()) text("No text found in the file", 422) else text(if (r.path == "Process_PDF") digest(it) else it.trim())
        }
        "api/answer_generation" -> json(mapOf("response" to copilotAnswer(r.field("user_query"), r.field("job_title"),
            r.field("job_description"), r.field("resume_text"), r.field("history_text"), r.field("choice"))))
        FEEDBACK_PATH.trim('/') -> feedback(r.field("questions_answers"), r.field("job_description"))
        else -> json(mapOf("detail" to "Not found: ${r.method} /${r.path}"), 404)
    }

    // ---- job search
    private fun searchJobs(r: Req): MockResponse {
        val query = r.q("query")
        val country = r.q("country")
        val page = r.q("page").toIntOrNull()?.coerceAtLeast(1) ?: 1
        val pages = r.q("num_pages").toIntOrNull()?.coerceAtLeast(1) ?: 1
        val terms = words(query)
        val hits = jobs.filter { j ->
            val hay = norm(j.entrySet().joinToString(" ") { it.value.toString() }).split(' ')
            (country.isEmpty() || j["job_country"].asString.equals(country, true)) && terms.all { t -> hay.any { it.startsWith(t) } }
        }
        val now = Instant.now()
        val data = hits.drop((page - 1) * 10).take(pages * 10).map { j ->
            val o = j.deepCopy()
            val posted = now.minusSeconds(86400L * o.remove("posted_days_ago").asLong)
            val expires = posted.plusSeconds(86400L * 60)
            val site = "https://" + o["employer_name"].asString.lowercase().replace(" ", "") + ".example.com"
            o.addProperty("employer_website", site)
            o.addProperty("job_publisher", o["employer_name"].asString + " careers")
            o.addProperty("job_apply_link", site + "/jobs/" + o["job_id"].asString)
            val desc = o["job_description"].asString
            o.add("job_required_skills", gson.toJsonTree(find(desc, HARD).map { Regex("(?i)" + Regex.escape(it)).find(desc)?.value ?: it }))
            o.addProperty("job_location", o["job_city"].asString + ", " + o.remove("country_name").asString)
            o.addProperty("job_posted_at_timestamp", posted.epochSecond)
            o.addProperty("job_posted_at_datetime_utc", STAMP.format(posted))
            o.addProperty("job_offer_expiration_timestamp", expires.epochSecond)
            o.addProperty("job_offer_expiration_datetime_utc", STAMP.format(expires))
            val months = o.remove("experience_months").asInt
            o.add("job_required_experience", gson.toJsonTree(mapOf("no_experience_required" to (months == 0),
                "required_experience_in_months" to months, "experience_mentioned" to (months > 0), "experience_preferred" to (months > 0))))
            o
        }
        return json(mapOf("status" to "OK", "error" to "", "request_id" to UUID.randomUUID().toString(),
            "parameters" to mapOf("query" to query, "page" to page, "num_pages" to pages), "data" to data))
    }

    // ---- resume scan and comparison
    private fun compare(body: JsonObject): MockResponse {
        val str = { k: String -> body[k]?.takeIf { !it.isJsonNull }?.asString ?: "" }
        val jd = str("job_description")
        val resume = str("resume").ifBlank { str("resume_text") }
        val letter = str("cover_letter").takeIf { it.isNotBlank() && it != "string" } ?: ""
        val jdHard = find(jd, HARD); val jdSoft = find(jd, SOFT)
        val cvHard = find(resume, HARD).toSet(); val cvSoft = find(resume, SOFT).toSet()
        val pct = { part: Int, all: Int -> if (all == 0) 0.0 else Math.round(part * 1000.0 / all) / 10.0 }
        val hardOk = jdHard.filter { it in cvHard }; val softOk = jdSoft.filter { it in cvSoft }
        val score = pct(hardOk.size + softOk.size, jdHard.size + jdSoft.size)
        val cvWords = words(resume).toSet()
        val titleWords = words(jd.split(Regex("[.\\n]")).firstOrNull { it.isNotBlank() } ?: "").take(6)
        val letterSkills = find(letter, HARD + SOFT).toSet()
        val perSkill = mapOf(
            "hard_skill" to pct(hardOk.size, jdHard.size), "soft_skill" to pct(softOk.size, jdSoft.size),
            "education" to if (find(resume, EDU).isEmpty()) 0.0 else 100.0,
            "certification" to if (norm(resume).contains(" certif")) 100.0 else 0.0,
            "job_title" to pct(titleWords.count { it in cvWords }, titleWords.size),
            "cover_letter" to pct((jdHard + jdSoft).count { it in letterSkills }, jdHard.size + jdSoft.size)
        )
        val result = mapOf(
            "weightage" to mapOf("hard_skill" to 40.0, "soft_skill" to 15.0, "education" to 10.0, "job_title" to 10.0,
                "certification" to 5.0, "cover_letter" to 5.0, "other_keywords" to 15.0),
            "score_for_each_skill" to perSkill,
            "score_history" to listOf(score.toString()),
            "resume_scan_result" to mapOf(
                "other_keywords" to words(jd).filter { it !in cvWords && find(it, HARD + SOFT).isEmpty() }.take(10).joinToString(", "),
                "hard_skill" to mapOf("matched" to hardOk, "missing" to jdHard - cvHard),
                "soft_skill" to mapOf("matched" to softOk, "missing" to jdSoft - cvSoft)),
            "score" to score,
            "job_description_scan_result" to mapOf("hard_skill" to jdHard.joinToString(", "), "soft_skill" to jdSoft.joinToString(", "))
        )
        val id = UUID.randomUUID().toString()
        return json(mapOf("id" to id, "comparison" to mapOf("job_description" to jd, "resume" to resume, "cover_letter" to letter,
            "scan_id" to id, "comparison_result" to result)))
    }

    private fun summary(text: String): String {
        val segments = text.split(Regex("[,\\n;]+")).map { it.trim() }.filter { it.isNotEmpty() }
        val role = segments.firstOrNull { s -> words(s).any { w -> listOf("developer", "engineer", "manager", "analyst", "designer", "consultant", "specialist", "nurse", "teacher", "accountant", "officer", "assistant", "lead", "intern").any { w.startsWith(it) } } }
        val degree = segments.firstOrNull { find(it, EDU).isNotEmpty() }
        val hard = find(text, HARD).take(5); val soft = find(text, SOFT).take(3)
        val out = mutableListOf<String>()
        out += if (role != null) "Experienced $role." else "Professional whose background includes ${words(text).take(8).joinToString(" ")}."
        if (hard.isNotEmpty()) out += "Skilled in ${list(hard)}."
        if (degree != null) out += "Holds $degree."
        out += if (soft.isNotEmpty()) "Brings ${list(soft)} to every team." else "Focused on delivering reliable results."
        return out.joinToString(" ")
    }

    // ---- mock interview
    private fun questions(cv: String, jd: String): List<Question> {
        val skills = find(jd, HARD + SOFT).map { Question("Tell me about your experience with $it.", listOf(it)) }
        val fromCv = lines(cv).map { Question("Your CV mentions \"$it\". Can you walk me through it?", words(it)) }
        val fromJd = sentences(jd).map { Question("The role asks for: \"$it\". How do you meet this?", words(it)) }
        val mixed = (0 until maxOf(skills.size, fromCv.size)).flatMap { listOfNotNull(skills.getOrNull(it), fromCv.getOrNull(it)) } + fromJd
        val base = mixed.distinctBy { it.text }
        val more = base.filter { it.keys.isNotEmpty() }.map { Question("Looking back at ${list(it.keys.take(2))}, what would you do differently next time?", it.keys) }
        return (base + more).take(10).ifEmpty { listOf(Question("Please describe your background and the role you are looking for.", emptyList())) }
    }

    private fun suggest(cv: String, keys: List<String>): String {
        val score = { l: String -> keys.count { norm(l).contains(" $it ") } + overlap(l, keys) }
        val all = lines(cv)
        val hit = all.maxByOrNull(score)
        return when {
            hit != null && score(hit) > 0 -> "From my CV: \"${hit.trimEnd('.')}\". I would explain what I did there and the result it achieved."
            hit != null -> "My CV does not mention ${list(keys.take(3)).ifEmpty { "this" }} directly, but I would relate it to: ${all.first().trimEnd('.')}."
            else -> "I would answer with a specific example of ${list(keys.take(3)).ifEmpty { "my work" }}, the action I took and the result."
        }
    }

    private fun startSession(r: Req, withAnswer: Boolean): MockResponse {
        val id = r.q("session_id").ifBlank { UUID.randomUUID().toString() }
        val cv = r.file("upload_cvfile")
        val s = Session(questions(cv, r.q("job_description")), cv, r.q("job_description"))
        sessions[id] = s
        val q = s.questions.first()
        return json(mapOf("question" to q.text, "session_id" to id, "answer" to if (withAnswer) suggest(cv, q.keys) else ""))
    }

    private fun answer(r: Req, withAnswer: Boolean): MockResponse {
        val id = r.q("session_id")
        val s = sessions[id] ?: return json(mapOf("detail" to "Unknown session"), 404)
        val file = r.parts["answer_file"] ?: r.parts.values.firstOrNull()
        val bytes = file?.bytes ?: ByteArray(0)
        val heard = plain(bytes)?.trim() ?: "Recorded answer (${bytes.size} bytes of audio)"
        val next = synchronized(s) { if (s.answers.size < s.questions.size) s.answers += heard; s.questions.getOrNull(s.answers.size) }
        return json(mapOf("question" to (next?.text ?: ""), "session_id" to id,
            "answer" to if (withAnswer && next != null) suggest(s.cv, next.keys) else "",
            "report" to if (next == null) report(s) else "", "audio_text" to heard))
    }

    private fun report(s: Session): String {
        val skills = find(s.jd, HARD + SOFT)
        val said = s.answers.joinToString(" ")
        val covered = find(said, skills)
        val typed = s.answers.filter { !it.startsWith("Recorded answer (") } // audio can't be transcribed here
        val avg = if (typed.isEmpty()) 0 else typed.sumOf { words(it).size } / typed.size
        return "You answered ${s.answers.size} of ${s.questions.size} questions. " +
            (if (skills.isEmpty()) "The job description named no listed skills. " else "Skills asked for: ${list(skills)}. ") +
            (if (covered.isEmpty()) "Your answers did not name any of them. " else "Your answers covered ${list(covered)}. ") +
            (skills - covered.toSet()).let { if (it.isEmpty()) "" else "Prepare examples for ${list(it)}. " } +
            "Average answer length: $avg key words."
    }

    // ---- interview preparation and resume builder
    private fun prep(cv: String, jd: String, title: String, experience: String): MockResponse {
        val role = title.ifBlank { "professional" }
        val skills = find("$jd $title", HARD + SOFT).take(6)
        val q = mutableListOf<String>(); val a = mutableListOf<String>()
        skills.forEach { q += "How have you used $it, and how would you use it as ${a(role)}?"; a += suggest(cv, listOf(it)) }
        q += "What have you achieved in your $experience of experience that prepares you to be ${a(role)}?"
        a += lines(cv).firstOrNull { l -> l.any(Char::isDigit) }?.let { "Lead with a measurable result: $it." } ?: suggest(cv, words(title))
        sentences(jd).filter { it.count { c -> c == ' ' } >= 3 }.take(2).forEach { q += "The job description says \"$it\". How would you handle that?"; a += suggest(cv, words(it)) }
        val hard = skills.filter { it in HARD }.ifEmpty { words(title).take(2) }
        val tasks = hard.map { "Outline a small $it solution to a typical $role problem." }
        val sols = hard.map { "State the goal, sketch a design using $it, build the simplest working version, test it and explain the trade-offs as ${a(role)} with $experience of experience." }
        return json(mapOf("interview_questions" to q, "interview_answers" to a, "interview_tasks" to tasks, "interview_solutions" to sols))
    }

    /** Resume bullets for a work entry (thing = company) or a project (thing = project title). */
    private fun bullets(thing: String, role: String, project: Boolean): String {
        val skills = find("$thing $role", HARD + SOFT)
        return listOfNotNull(
            if (project) "Built $thing, drawing on my work as $role" else "Delivered core $role responsibilities at $thing from planning to release",
            if (skills.isNotEmpty()) "Applied ${list(skills)} throughout the work on $thing" else null,
            if (project) "Planned, implemented and tested $thing end to end" else "Collaborated with teams at $thing to meet deadlines and quality targets",
            "Documented the results of my work on $thing for the team"
        ).joinToString("\n")
    }

    private fun educationBullets(degree: String, description: String): String {
        val skills = find("$degree $description", HARD + SOFT)
        return (listOf("Completed $degree") + sentences(description).map { it.replaceFirstChar(Char::uppercase) } +
            listOfNotNull(if (skills.isNotEmpty()) "Built skills in ${list(skills)}" else null)).joinToString("\n")
    }

    // ---- career chat and copilot
    private fun chat(chatId: String, prompt: String): String {
        val n = chats.merge(chatId, 1, Int::plus)!!
        val keys = words(prompt).take(5)
        val skills = find(prompt, HARD + SOFT)
        val topics = listOf(
            listOf("resume", "cv") to "On your resume, lead each entry with a measurable result.",
            listOf("interview") to "For interviews, prepare short stories (situation, action, result) about ${list((skills + keys).distinct().filter { !it.startsWith("interview") }.take(2)).ifEmpty { "your main projects" }}.",
            listOf("salary", "pay", "negotiat") to "On pay, research the range for the role and city, then ask near the top of it.",
            listOf("switch", "change", "learn", "skill") to "List the skills that carry over and close one gap at a time with a small project.",
            listOf("apply", "application", "search", "job") to "Tailor your resume's first lines to each posting and follow up after a week."
        ).filter { (k, _) -> norm(prompt).split(' ').any { w -> k.any { w.startsWith(it) } } }.map { it.second }
        val out = mutableListOf(if (keys.isEmpty()) "Could you tell me a bit more about what you need?" else "You asked about ${keys.joinToString(", ")}.")
        if (n > 1) out += "(Message $n of this chat.)"
        out += topics
        skills.forEach { out += "Show $it through a small real project with a measurable result." }
        if (topics.isEmpty() && skills.isEmpty() && keys.isNotEmpty()) out += "Next step on ${keys.first()}: pick one concrete action for this week."
        return out.joinToString(" ")
    }

    private fun digest(text: String): String {
        val skills = find(text, HARD + SOFT)
        return "The document has ${words(text).size} key words. " +
            (lines(text).firstOrNull()?.let { "It opens with \"$it\". " } ?: "") +
            (if (skills.isEmpty()) "No listed skills were found." else "Skills found: ${list(skills)}.") +
            (lines(text).filter { it.any(Char::isDigit) }.take(2).let { if (it.isEmpty()) "" else " Measurable points: ${it.joinToString("; ")}." })
    }

    private fun copilotAnswer(query: String, title: String, jd: String, resume: String, history: String, choice: String): String {
        val keys = words(query).toSet()
        val evidence = lines(resume).filter { overlap(it, keys) > 0 }.sortedByDescending { overlap(it, keys) }.take(3)
        val asked = find("$query $jd", HARD + SOFT)
        val have = find(resume, HARD + SOFT).toSet()
        val has = asked.filter { it in have }; val gaps = asked.filter { it !in have }
        val role = title.ifBlank { "this role" }
        val first = evidence.firstOrNull()?.trimEnd('.') ?: lines(resume).firstOrNull()?.trimEnd('.')
        if (choice.equals("concise", true)) return listOfNotNull(
            if (first != null) "In my work, ${first.replaceFirstChar { it.lowercase() }}." else "I would answer \"$query\" with one concrete example from my experience.",
            if (has.isNotEmpty()) "That is how I would bring ${list(has.take(3))} to $role." else null
        ).joinToString(" ")
        val out = mutableListOf("**Question:** $query", "As a candidate for $role, I would answer from my own background.")
        if (evidence.isNotEmpty()) out += "**From my experience:**\n" + evidence.joinToString("\n") { "- $it" }
        else if (first != null) out += "**Closest experience:** $first."
        if (has.isNotEmpty()) out += "**Relevant to the role:** I have worked with ${list(has)}, which the job asks for."
        if (gaps.isNotEmpty()) out += "**Honest gap:** I am still building ${list(gaps)} and would explain how I am closing that gap."
        if (history.isNotBlank()) out += "This builds on the ${history.lines().count { it.isNotBlank() }} earlier exchange(s) of this session."
        out += "I would close by tying the example to the result it achieved."
        return out.joinToString("\n\n")
    }

    private fun feedback(qa: String, jd: String): MockResponse {
        val skills = find(qa, HARD + SOFT)
        val w = words(qa)
        return pdf("Interview copilot feedback report", listOf(
            "Session" to jd, "Questions and answers" to qa,
            "Feedback" to "The session used ${w.size} distinct key words. " +
                (if (skills.isEmpty()) "No listed skills were named; add concrete tools and results." else "Skills discussed: ${list(skills)}.") +
                (if (qa.any(Char::isDigit)) " Numbers were used to show results." else " Add numbers to show results.")))
    }

    // ---- PDF and responses

    private fun pdf(title: String, sections: List<Pair<String, String>>): MockResponse {
        val out = ByteArrayOutputStream()
        PDDocument().use { doc ->
            var stream: PDPageContentStream? = null
            var y = 0f
            fun line(t: String, font: PDFont, size: Float) {
                if (stream == null || y < 50f) {
                    stream?.close()
                    stream = PDPageContentStream(doc, PDPage(PDRectangle.A4).also { doc.addPage(it) }); y = 790f
                }
                stream!!.apply { beginText(); setFont(font, size); newLineAtOffset(50f, y); showText(t); endText() }
                y -= size * 1.5f
            }
            fun para(t: String, font: PDFont, size: Float) = ascii(t).split('\n').forEach { raw ->
                var cur = ""
                for (w in raw.split(' ')) {
                    val next = if (cur.isEmpty()) w else "$cur $w"
                    if (cur.isNotEmpty() && font.getStringWidth(next) / 1000 * size > 495f) { line(cur, font, size); cur = w } else cur = next
                }
                line(cur, font, size)
            }
            para(title, PDType1Font.HELVETICA_BOLD, 16f)
            sections.forEach { (head, body) -> para(head, PDType1Font.HELVETICA_BOLD, 12f); para(body, PDType1Font.HELVETICA, 11f) }
            stream?.close()
            doc.save(out)
        }
        return MockResponse().setHeader("Content-Type", "application/pdf").setBody(Buffer().write(out.toByteArray()))
    }

    private fun json(body: Any, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    private fun text(body: String, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "text/plain; charset=utf-8").setBody(body)

    // ---- speech to text: a Deepgram-shaped result per second of linear16 audio (query sample_rate,
    // channels; default 16000, 1) with its level, on Finalize/CloseStream for the rest, and per text frame
    private inner class Speech(url: HttpUrl) : WebSocketListener() {
        private val rate = url.queryParameter("sample_rate")?.toIntOrNull() ?: 16000
        private val channels = url.queryParameter("channels")?.toIntOrNull() ?: 1
        private val second = rate * channels * 2
        private val pending = Buffer()
        private var start = 0.0

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            synchronized(this) {
                pending.write(bytes)
                while (pending.size >= second) emit(webSocket, pending.readByteArray(second.toLong()), false)
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val type = try { JsonParser().parse(text).takeIf { it.isJsonObject }?.asJsonObject?.get("type")?.asString } catch (e: Exception) { null }
            synchronized(this) {
                if (type == "KeepAlive") return
                if (type == null) return send(webSocket, text.trim(), 0.0, 1.0, false)
                if (pending.size > 0) emit(webSocket, pending.readByteArray(), true) // Finalize, CloseStream
                if (type == "CloseStream") webSocket.close(1000, null)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null) }

        private fun emit(ws: WebSocket, chunk: ByteArray, finalize: Boolean) {
            val seconds = chunk.size.toDouble() / second
            var sum = 0.0
            for (i in 0 until chunk.size - 1 step 2) { val v = (chunk[i].toInt() and 0xff) or (chunk[i + 1].toInt() shl 8); sum += v.toDouble() * v }
            val level = Math.round(Math.sqrt(sum / maxOf(1, chunk.size / 2)) / 327.68).toInt() // RMS in % of full scale
            // Unlike Deepgram, which returns the words recognized in the audio with a model's
            // confidence, this stub's transcript only reports the loudness of each chunk at a
            // fixed confidence of 0.5; silence under 1 percent gives an empty transcript.
            val transcript = if (level < 1) "" else "sound at level $level percent"
            send(ws, transcript, seconds, if (transcript.isEmpty()) 0.0 else 0.5, finalize)
        }

        private fun send(ws: WebSocket, transcript: String, duration: Double, confidence: Double, finalize: Boolean) {
            val tokens = transcript.split(Regex("\\s+")).filter { it.isNotEmpty() }
            val step = if (tokens.isEmpty()) 0.0 else duration / tokens.size
            val words = tokens.mapIndexed { i, w -> mapOf("word" to w, "start" to start + i * step, "end" to start + (i + 1) * step, "confidence" to confidence, "speaker" to 0) }
            ws.send(gson.toJson(mapOf("type" to "Results", "channel_index" to listOf(0, 1), "duration" to duration, "start" to start,
                "is_final" to true, "speech_final" to true, "from_finalize" to finalize,
                "channel" to mapOf("alternatives" to listOf(mapOf("transcript" to transcript, "confidence" to confidence, "words" to words))),
                "metadata" to mapOf("request_id" to UUID.randomUUID().toString(), "model_uuid" to "stand-in",
                    "model_info" to mapOf("name" to "level-meter", "version" to "1", "arch" to "stand-in")))))
            start += duration
        }
    }
}

/** PDF text through PDFBox, else the bytes as text if they are plain UTF-8 text, else "". */
private fun readText(bytes: ByteArray): String = try {
    PDDocument.load(bytes).use { PDFTextStripper().getText(it) }
} catch (e: Exception) {
    plain(bytes) ?: ""
}

private fun plain(b: ByteArray) = String(b, Charsets.UTF_8).takeIf { t -> t.isNotEmpty() && t.none { it == '\uFFFD' || (it.isISOControl() && it !in "\n\r\t") } }

private fun unquote(s: String) = if (s.length >= 2 && s.startsWith('"') && s.endsWith('"'))
    try { Gson().fromJson(s, String::class.java) } catch (e: Exception) { s } else s

private fun ascii(s: String) = s.filter { it != '\r' }.map { if (it == '\n' || it in ' '..'~') it else if (it == '\t') ' ' else '?' }.joinToString("")

/** Runs the stand-in alone: optional port argument (0 or none = a free port); prints the base URL and runs until killed. */
fun main(args: Array<String>) {
    val backend = BackendStandIn()
    println(backend.start(args.firstOrNull()?.toIntOrNull() ?: 0))
    Runtime.getRuntime().addShutdownHook(Thread { backend.shutdown() })
    Thread.currentThread().join()
}
