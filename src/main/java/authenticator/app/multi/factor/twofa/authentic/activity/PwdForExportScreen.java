/*
 * Shows every saved password as a selectable row and writes the chosen ones either to an .xls
 * workbook through Apache POI or to a PDF table through iText, optionally encrypted, in a folder
 * under the public Documents directory. onCreate copies the database rows into
 * exportPasswordModelList. That list backs the RecyclerView and holds each row's selection flag,
 * while isAllSelected mirrors the select-all checkbox. The spreadsheet button goes
 * askFileName(false) then createExcelWorkbook; the secure button goes askPasswordProtection,
 * optionally askPdfPassword, then askFileName(true) then createPDF. createPDF reads
 * isPasswordProtected and password, so the earlier dialogs must set them before it runs.
 */
package authenticator.app.multi.factor.twofa.authentic.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import authenticator.app.multi.factor.twofa.authentic.AppController;
import authenticator.app.multi.factor.twofa.authentic.CustomFontScaleContextWrapper;
import authenticator.app.multi.factor.twofa.authentic.R;
import authenticator.app.multi.factor.twofa.authentic.adapter.AdapterExportPwd;
import authenticator.app.multi.factor.twofa.authentic.adsutil.Constant;
import authenticator.app.multi.factor.twofa.authentic.adsutil.DetailSaved;
import authenticator.app.multi.factor.twofa.authentic.databinding.PasswordForExportScreenBinding;
import authenticator.app.multi.factor.twofa.authentic.databse.PwdExpertDatabaseHelper;
import authenticator.app.multi.factor.twofa.authentic.interfaces.OnItemClickListener;
import authenticator.app.multi.factor.twofa.authentic.model.ExportPasswordModel;
import authenticator.app.multi.factor.twofa.authentic.model.PasswordModel;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.uxcam.UXCam;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

public class PwdForExportScreen extends AppCompatActivity implements OnItemClickListener
{
    /**
     * Static, so every instance of this activity shares them; createExcelWorkbook reassigns both
     * on each call, so they hold only the last export's cell and sheet.
     */
    private static Cell cell;
    private static String EXCEL_SHEET_NAME = "Sheet1";
    private static Sheet sheet;
    /**
     * Set only by the two buttons in askPasswordProtection and read only by createPDF; the
     * spreadsheet path never looks at it, and it keeps its last value until the next secure
     * export.
     */
    boolean isPasswordProtected = false;
    /**
     * Assigned only when askPdfPassword accepts input, and stored untrimmed; createPDF uses it as
     * both the user and the owner password.
     */
    String password = "";
    DetailSaved detailSaved;
    AdapterExportPwd adapterExportPwd;
    PasswordForExportScreenBinding selectPasswordForExportBinding;
    PwdExpertDatabaseHelper pwdExpertDatabaseHelper;
    /**
     * Raw rows from the database helper, replaced wholesale in onCreate and used only to build
     * exportPasswordModelList.
     */
    ArrayList<PasswordModel> passwordModelList = new ArrayList<>();
    /**
     * Output folder, fixed when the activity is constructed; both export methods create it with
     * mkdirs when missing and append ".xls" or ".pdf" to the name the user typed.
     */
    String str_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/PasswordGenerator/ExportedPassword/";
    /**
     * One entry per database row, in the same order, each carrying its own selection flag; adapter
     * positions index straight into this list, as OnClick shows.
     */
    List<ExportPasswordModel> exportPasswordModelList = new ArrayList<>();
    /**
     * Tracks whether the select-all checkbox is ticked, so the toggle and OnClick can decide what
     * to do without reading the checkbox itself.
     */
    boolean isAllSelected = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapped context becomes the activity's base context, so every later resource lookup
        // on this screen goes through it.
        super.attachBaseContext(new CustomFontScaleContextWrapper(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // These Constant calls run before super.onCreate and before the layout is inflated at the
        // binding call below; keep any new setup after them so it sees their effects.
        Constant.setScreenShotFlag(this);
        Constant.setLanguage(this);
        Constant.setTheme();
        super.onCreate(savedInstanceState);
        Constant.setLTR_RTL(this);
        selectPasswordForExportBinding = DataBindingUtil.setContentView(this, R.layout.password_for_export_screen);
        AppController.getInstance().firebaseEvent(getClass().getSimpleName());
        detailSaved = new DetailSaved(this);

        try
        {
            // A banner failure is swallowed so the export screen still opens without an ad.
            SplashScreen.getAdsConstant().loadBanner(this,selectPasswordForExportBinding.adViewContainer);
        }
        catch (Exception e)
        {

        }

        // Marks the ad container as a sensitive view for UXCam, as is done later for the password
        // and file-name fields.
        UXCam.occludeSensitiveView(selectPasswordForExportBinding.adViewContainer);

        selectPasswordForExportBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        pwdExpertDatabaseHelper = new PwdExpertDatabaseHelper(this);
        // Loads all stored passwords; the loop below keeps their order, so index i in both lists
        // refers to the same entry.
        passwordModelList = pwdExpertDatabaseHelper.getPasswordData();

        for (int i = 0; i < passwordModelList.size(); i++)
        {
            // Each export entry is built from the matching row's fields, with false as the last
            // constructor argument.
            exportPasswordModelList.add(new ExportPasswordModel(passwordModelList.get(i).getId(), passwordModelList.get(i).getPasswordAccount(), passwordModelList.get(i).getPasswordData(), passwordModelList.get(i).getSavedDate(), passwordModelList.get(i).getSavedTime(), passwordModelList.get(i).getIsFavourite(), false));
        }

        // Stores the "Login" preference as false when the database returned no passwords and true
        // when it returned at least one.
        if (passwordModelList.isEmpty())
        {
            detailSaved.savedBooleanSharedPreferences("Login", false);
        }
        else
        {
            detailSaved.savedBooleanSharedPreferences("Login", true);
        }

        // Spreadsheet export: proceeds only when at least one row is ticked, and passes isPDF
        // false so the file-name dialog calls createExcelWorkbook.
        selectPasswordForExportBinding.btnExcelToPDF.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (isAnySelected())
                {
                    askFileName(false);
                }
                else
                {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_atleast_one), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Secure export: same selection check, but it goes through the protection choice and
        // always ends in createPDF.
        selectPasswordForExportBinding.btnExportWithSecure.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (isAnySelected())
                {
                    askPasswordProtection();
                }
                else
                {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_atleast_one), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Flips every entry's flag to the opposite of isAllSelected and updates the checkbox to
        // match. Each branch ends with notifyDataSetChanged so the rows redraw with the new state.
        selectPasswordForExportBinding.llSelectAll.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (isAllSelected)
                {
                    selectPasswordForExportBinding.cbSelectAll.setChecked(false);
                    isAllSelected = false;
                    for (int i = 0; i < exportPasswordModelList.size(); i++)
                    {
                        exportPasswordModelList.get(i).setSelected(false);
                    }
                    adapterExportPwd.notifyDataSetChanged();
                }
                else
                {
                    selectPasswordForExportBinding.cbSelectAll.setChecked(true);
                    isAllSelected = true;
                    for (int i = 0; i < exportPasswordModelList.size(); i++)
                    {
                        exportPasswordModelList.get(i).setSelected(true);
                    }
                    adapterExportPwd.notifyDataSetChanged();
                }
            }
        });

        selectPasswordForExportBinding.rvPasswordSelect.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        selectPasswordForExportBinding.rvPasswordSelect.setLayoutManager(linearLayoutManager);
        selectPasswordForExportBinding.rvPasswordSelect.setItemAnimator(new DefaultItemAnimator());
        // The adapter is given the same list object that the selection code mutates, which is why
        // mutating entries and calling notifyDataSetChanged is enough to refresh the rows.
        adapterExportPwd = new AdapterExportPwd(exportPasswordModelList, this, this);
        selectPasswordForExportBinding.rvPasswordSelect.setAdapter(adapterExportPwd);
    }

    /**
     * Offers protected or unprotected PDF export. Both buttons dismiss first and then set
     * isPasswordProtected, so createPDF sees the choice made here. Cancelling the dialog leaves
     * the flag as it was and exports nothing.
     */
    public void askPasswordProtection()
    {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_ask_for_password);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);

        LinearLayout btnPasswordProtected = dialog.findViewById(R.id.btnPasswordProtected);
        btnPasswordProtected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
                isPasswordProtected =  true;
                // The PDF password must be collected before the file name, because createPDF runs
                // straight from the file-name dialog.
                askPdfPassword();
            }
        });

        LinearLayout btnWithoutPasswordProtected = dialog.findViewById(R.id.btnWithoutPasswordProtected);
        btnWithoutPasswordProtected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
                isPasswordProtected =  false;
                askFileName(true);
            }
        });

        dialog.show();
    }

    /**
     * Collects the PDF password. Input that is empty or only whitespace is rejected with a toast
     * and the dialog stays open. Anything else is stored as typed, so "  ab " keeps its spaces,
     * and the flow moves on to the file-name dialog with isPDF true.
     */
    public void askPdfPassword()
    {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_pdf_password);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);

        EditText editText = dialog.findViewById(R.id.etPassword);
        UXCam.occludeSensitiveView(editText);
        LinearLayout llOK = dialog.findViewById(R.id.llOK);
        llOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String strEnteredPass = editText.getText().toString();
                if (strEnteredPass.trim().equals(""))
                {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_pwd), Toast.LENGTH_SHORT).show();
                }
                else
                {
                    password = strEnteredPass;

                    dialog.dismiss();
                    askFileName(true);
                }
            }
        });

        ImageView ivCancelName = dialog.findViewById(R.id.ivCancelName);
        ivCancelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cross icon only clears the field; it neither closes the dialog nor touches
                // the stored password.
                editText.setText("");
            }
        });

        dialog.show();
    }

    /**
     * Asks for the output file name and starts the export chosen by isPDF. The dialog cannot be
     * dismissed by back or an outside tap, so only Cancel or a valid OK closes it.
     */
    public void askFileName(boolean isPDF)
    {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_save_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        EditText editText = dialog.findViewById(R.id.etFolderName);
        UXCam.occludeSensitiveView(editText);
        dialog.setCancelable(false);

        // Pre-fills a default name from the exported_ string followed by the current millisecond
        // clock value, so two exports a moment apart get different names.
        editText.setText(getResources().getString(R.string.exported_)+System.currentTimeMillis());

        LinearLayout llCancel = dialog.findViewById(R.id.llCancel);
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        LinearLayout llOK = dialog.findViewById(R.id.llOK);
        llOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String strFileName = editText.getText().toString();
                // A blank or whitespace-only name is refused. Otherwise the untrimmed text is
                // passed on, and the export runs before the dialog is dismissed.
                if (strFileName.trim().equals(""))
                {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_file_name), Toast.LENGTH_SHORT).show();
                }
                else
                {
                    if (isPDF)
                    {
                        createPDF(strFileName);
                    }
                    else
                    {
                        createExcelWorkbook(strFileName);
                    }
                    dialog.dismiss();
                }
            }
        });

        ImageView ivCancelName = dialog.findViewById(R.id.ivCancelName);
        ivCancelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.setText("");
            }
        });

        dialog.show();
    }

    /**
     * Writes an .xls workbook with one header row of five sky-blue, centred cells and one row per
     * selected entry. Selected entries are first gathered in list order, so rows are numbered
     * contiguously from 1. If entries 0 and 2 of three are ticked, entry 0 goes to row 1 and entry
     * 2 to row 2.
     */
    public void createExcelWorkbook(String strFileName)
    {
        FileOutputStream fileOutputStream = null;

        HSSFWorkbook hssfWorkbook = new HSSFWorkbook();
        cell = null;
        CellStyle headerCellStyle = hssfWorkbook.createCellStyle();
        //Set fill color
        headerCellStyle.setFillForegroundColor(IndexedColors.SKY_BLUE.getIndex());
        //Set pattern type
        headerCellStyle.setFillPattern(CellStyle.SOLID_FOREGROUND);
        headerCellStyle.setAlignment(CellStyle.ALIGN_CENTER);

        sheet = null;
        //Now we are creating sheet
        sheet = hssfWorkbook.createSheet(EXCEL_SHEET_NAME);
        //Now column and row
        Row row = sheet.createRow(0);

        cell = row.createCell(0);
        cell.setCellValue("Password Title");
        cell.setCellStyle(headerCellStyle);

        cell = row.createCell(1);
        cell.setCellValue("Password");
        cell.setCellStyle(headerCellStyle);

        cell = row.createCell(2);
        cell.setCellValue("Date");
        cell.setCellStyle(headerCellStyle);

        cell = row.createCell(3);
        cell.setCellValue("Time");
        cell.setCellStyle(headerCellStyle);

        cell = row.createCell(4);
        cell.setCellValue("Favourite");
        cell.setCellStyle(headerCellStyle);

        List<ExportPasswordModel> selectedList = new ArrayList<>();
        for (int i = 0; i < exportPasswordModelList.size(); i++)
        {
            if (exportPasswordModelList.get(i).isSelected())
            {
                selectedList.add(exportPasswordModelList.get(i));
            }
        }

        // Any exception while filling a row prints the trace and returns, so no file is written at
        // all.
        for (int i = 0; i < selectedList.size(); i++)
        {
            try {
                Row row1 = sheet.createRow(i+1);

                for (int j = 0; j < 5; j++)
                {
                    cell = row1.createCell(j);
                    if (j == 0)
                    {
                        cell.setCellValue(selectedList.get(i).getPasswordAccount());
                    }
                    else if (j == 1)
                    {
                        cell.setCellValue(selectedList.get(i).getPasswordData());
                    }
                    else if (j == 2)
                    {
                        cell.setCellValue(selectedList.get(i).getSavedDate());
                    }
                    else if (j == 3)
                    {
                        cell.setCellValue(selectedList.get(i).getSavedTime());
                    }
                    else
                    {
                        // The favourite column shows "Yes" only when getIsFavourite returns
                        // exactly 1 and "No" for every other value; createPDF uses the same rule.
                        if (selectedList.get(i).getIsFavourite() == 1)
                        {
                            cell.setCellValue("Yes");
                        }
                        else
                        {
                            cell.setCellValue("No");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        try
        {
            // Errors while creating the folder or opening the stream are ignored here. In that
            // case fileOutputStream stays null, write in the next block throws, and its catch
            // shows the error toast.
            if (!(new File(str_path)).exists())
            {
                (new File(str_path)).mkdirs();
            }

            fileOutputStream = new FileOutputStream (new File(str_path, strFileName + ".xls"));
        }
        catch (Throwable e)
        {
        }

        try
        {
            hssfWorkbook.write(fileOutputStream);
            Toast.makeText(this,getResources().getString(R.string.sheet_generated), Toast.LENGTH_SHORT).show();
            fileOutputStream.flush();
            fileOutputStream.close();
        }
        catch (Throwable e)
        {
            Toast.makeText(this,getResources().getString(R.string.something_went_wrong_please_try_again), Toast.LENGTH_SHORT).show();
            try
            {
                fileOutputStream.close();
            }
            catch (Throwable ignored)
            {
            }
        }
    }

    /**
     * Builds the PDF in one try block. It writes a five-column header table and then one five-cell
     * table per selected entry, in list order, each at full page width with equal column widths.
     */
    public void createPDF(String strFileName)
    {
        Document document = new Document();

        FileOutputStream fileOutputStream = null;

        try
        {
            if (!(new File(str_path)).exists())
            {
                (new File(str_path)).mkdirs();
            }
            fileOutputStream = new FileOutputStream(new File(str_path, strFileName + ".pdf"));
            PdfWriter writer = PdfWriter.getInstance(document, fileOutputStream);
            // Encryption has to be configured on the writer before document.open. The same
            // password bytes serve as user and owner password, printing is the only permission
            // granted, and AES with a 128-bit key is used.
            if (isPasswordProtected)
            {
                writer.setEncryption(password.getBytes(), password.getBytes(),PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128);
            }
            document.open();
            // Relative widths {1,1,1,1,1} split the page width into five equal columns, and
            // setWidthPercentage(100) stretches the table across the page.
            PdfPTable table = new PdfPTable(5);
            table.setWidthPercentage(100);
            table.setWidths(new float[] { 1, 1, 1, 1, 1 });

            // The header cells use Times Roman 16 bold; data cells further down use the default
            // Paragraph font, with the same 2-point black border, padding and centring.
            Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD);
            PdfPCell cellOne = new PdfPCell(new Paragraph("Password Title", headerFont));
            cellOne.setBorderColor(BaseColor.BLACK);
            cellOne.setBorderWidth(2);
            cellOne.setPaddingLeft(10);
            cellOne.setPaddingTop(10);
            cellOne.setPaddingBottom(10);
            cellOne.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellOne.setVerticalAlignment(Element.ALIGN_MIDDLE);

            PdfPCell cellTwo = new PdfPCell(new Paragraph("Password", headerFont));
            cellTwo.setBorderColor(BaseColor.BLACK);
            cellTwo.setBorderWidth(2);
            cellTwo.setPaddingLeft(10);
            cellTwo.setPaddingTop(10);
            cellTwo.setPaddingBottom(10);
            cellTwo.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTwo.setVerticalAlignment(Element.ALIGN_MIDDLE);

            PdfPCell cellThree = new PdfPCell(new Paragraph("Date", headerFont));
            cellThree.setBorderColor(BaseColor.BLACK);
            cellThree.setPaddingLeft(10);
            cellThree.setBorderWidth(2);
            cellThree.setPaddingTop(10);
            cellThree.setPaddingBottom(10);
            cellThree.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellThree.setVerticalAlignment(Element.ALIGN_MIDDLE);

            PdfPCell cellFour = new PdfPCell(new Paragraph("Time", headerFont));
            cellFour.setBorderColor(BaseColor.BLACK);
            cellFour.setPaddingLeft(10);
            cellFour.setBorderWidth(2);
            cellFour.setPaddingTop(10);
            cellFour.setPaddingBottom(10);
            cellFour.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellFour.setVerticalAlignment(Element.ALIGN_MIDDLE);

            PdfPCell cellFive = new PdfPCell(new Paragraph("Favourite", headerFont));
            cellFive.setBorderColor(BaseColor.BLACK);
            cellFive.setPaddingLeft(10);
            cellFive.setBorderWidth(2);
            cellFive.setPaddingTop(10);
            cellFive.setPaddingBottom(10);
            cellFive.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellFive.setVerticalAlignment(Element.ALIGN_MIDDLE);

            table.addCell(cellOne);
            table.addCell(cellTwo);
            table.addCell(cellThree);
            table.addCell(cellFour);
            table.addCell(cellFive);

            // The header goes in as its own table. Each selected row is then added as a separate
            // one-row table, which stacks directly beneath it with matching column widths.
            document.add(table);

            for (int i = 0; i < exportPasswordModelList.size(); i++)
            {
                // Unselected entries are skipped entirely, so the PDF has exactly as many data
                // rows as there are ticked entries.
                if (exportPasswordModelList.get(i).isSelected())
                {
                    PdfPTable dataTable = new PdfPTable(5);
                    dataTable.setWidthPercentage(100);
                    dataTable.setWidths(new float[] { 1, 1, 1, 1, 1 });

                    // Column order is account, password, date, time, favourite, matching the
                    // header cells above.
                    for (int j = 0; j < 5; j++)
                    {
                        if (j == 0)
                        {
                            PdfPCell cellOneData = new PdfPCell(new Paragraph(exportPasswordModelList.get(i).getPasswordAccount()));
                            cellOneData.setBorderColor(BaseColor.BLACK);
                            cellOneData.setBorderWidth(2);
                            cellOneData.setPaddingLeft(10);
                            cellOneData.setPaddingTop(10);
                            cellOneData.setPaddingBottom(10);
                            cellOneData.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cellOneData.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            dataTable.addCell(cellOneData);
                        }
                        else if (j == 1)
                        {
                            PdfPCell cellTwoData = new PdfPCell(new Paragraph(exportPasswordModelList.get(i).getPasswordData()));
                            cellTwoData.setBorderColor(BaseColor.BLACK);
                            cellTwoData.setBorderWidth(2);
                            cellTwoData.setPaddingLeft(10);
                            cellTwoData.setPaddingTop(10);
                            cellTwoData.setPaddingBottom(10);
                            cellTwoData.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cellTwoData.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            dataTable.addCell(cellTwoData);
                        }
                        else if (j == 2)
                        {
                            PdfPCell cellThreeData = new PdfPCell(new Paragraph(exportPasswordModelList.get(i).getSavedDate()));
                            cellThreeData.setBorderColor(BaseColor.BLACK);
                            cellThreeData.setBorderWidth(2);
                            cellThreeData.setPaddingLeft(10);
                            cellThreeData.setPaddingTop(10);
                            cellThreeData.setPaddingBottom(10);
                            cellThreeData.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cellThreeData.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            dataTable.addCell(cellThreeData);
                        }
                        else if (j == 3)
                        {
                            PdfPCell cellFourData = new PdfPCell(new Paragraph(exportPasswordModelList.get(i).getSavedTime()));
                            cellFourData.setBorderColor(BaseColor.BLACK);
                            cellFourData.setBorderWidth(2);
                            cellFourData.setPaddingLeft(10);
                            cellFourData.setPaddingTop(10);
                            cellFourData.setPaddingBottom(10);
                            cellFourData.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cellFourData.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            dataTable.addCell(cellFourData);
                        }
                        else
                        {
                            PdfPCell cellFiveData;
                            if (exportPasswordModelList.get(i).getIsFavourite() == 1)
                            {
                                cellFiveData = new PdfPCell(new Paragraph("Yes"));
                            }
                            else
                            {
                                cellFiveData = new PdfPCell(new Paragraph("No"));
                            }

                            cellFiveData.setBorderColor(BaseColor.BLACK);
                            cellFiveData.setBorderWidth(2);
                            cellFiveData.setPaddingLeft(10);
                            cellFiveData.setPaddingTop(10);
                            cellFiveData.setPaddingBottom(10);
                            cellFiveData.setHorizontalAlignment(Element.ALIGN_CENTER);
                            cellFiveData.setVerticalAlignment(Element.ALIGN_MIDDLE);
                            dataTable.addCell(cellFiveData);
                        }
                    }

                    document.add(dataTable);
                }
            }

            Toast.makeText(getApplicationContext(), getResources().getString(R.string.pdf_created), Toast.LENGTH_SHORT).show();
            // Closing the document writes out the remaining PDF structure; the stream is closed
            // after it.
            document.close();
            fileOutputStream.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any failure in building or writing reports the generic error. The close attempt is
            // wrapped because the stream may never have been opened.
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.something_went_wrong_please_try_again), Toast.LENGTH_SHORT).show();
            try
            {
                fileOutputStream.close();
            }
            catch (Exception ignored)
            {
            }
        }
    }

    /**
     * Toggles the tapped entry and keeps the select-all checkbox consistent. Unticking any entry
     * clears select-all if it was set. Ticking one re-checks whether every entry is now ticked.
     * With three entries, two already ticked, ticking the third gives a count of 3 against a size
     * of 3, so the checkbox is ticked.
     */
    @Override
    public void OnClick(View view, int position)
    {
        if (exportPasswordModelList.get(position).isSelected())
        {
            exportPasswordModelList.get(position).setSelected(false);
            if (isAllSelected)
            {
                selectPasswordForExportBinding.cbSelectAll.setChecked(false);
                isAllSelected = false;
            }
        }
        else
        {
            exportPasswordModelList.get(position).setSelected(true);
            if (checkAllSelected())
            {
                if (!isAllSelected)
                {
                    selectPasswordForExportBinding.cbSelectAll.setChecked(true);
                    isAllSelected = true;
                }
            }
        }
        adapterExportPwd.notifyDataSetChanged();
    }

    /**
     * Stops at the first ticked entry. With an empty list it returns false, so both export buttons
     * only show the "select at least one" toast.
     */
    public boolean isAnySelected()
    {
        boolean isSelectedOrNot = false;
        for (int i = 0; i < exportPasswordModelList.size(); i++)
        {
            if (exportPasswordModelList.get(i).isSelected())
            {
                isSelectedOrNot = true;
                break;
            }
        }
        return isSelectedOrNot;
    }

    /**
     * The local isAllSelected shadows the field and never changes it. An empty list would give 0
     * == 0 and return true, but OnClick calls this only after ticking an entry, so the list is
     * non-empty there.
     */
    public boolean checkAllSelected()
    {
        boolean isAllSelected = false;
        int selectedCount = 0;
        for (int i = 0; i < exportPasswordModelList.size(); i++)
        {
            if (exportPasswordModelList.get(i).isSelected())
            {
                selectedCount++;
            }
        }

        if (selectedCount == exportPasswordModelList.size())
        {
            isAllSelected = true;
        }
        return isAllSelected;
    }

    @Override
    public void onBackPressed()
    {
        // The toolbar back arrow also routes here, so both ways of leaving behave the same.
        super.onBackPressed();
    }
}
